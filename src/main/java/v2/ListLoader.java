/*
 * Sends every list request through fetch, which builds the ApiService from ServiceFactory and
 * calls fetchList on one PHP file with a method name and an id. Result turns the raw answer into a
 * JSONObject and hands status, error, message and the object to onResult. items then converts a
 * named array into ListItems. Both public loaders call the listener's onStart before sending and
 * answer from the Retrofit callback.
 */
package v2;

import android.util.Log;

import com.Ralleno.Script.GardenPhotoFrame.MyAppControl;

import java.util.ArrayList;

import listeners.CategoryListener;
import listeners.ViewCountListener;
import models.ListItem;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/** Loads the backend's item lists for the screens; a failed request is reported as status "0". */
public class ListLoader {

    /** Lists "categories" and secondList ("latest" or "subcategories"). */
    public static void loadCategories(String method, String id, final String secondList, final CategoryListener listener) {
        listener.onStart();
        fetch(method, id, new Result() {
            @Override
            void onResult(String status, String error, String message, JSONObject json) {
                // Both lists come from the same answer; a missing key yields an empty list, never
                // null.
                listener.onCategoryLoaded(status, error, message, items(json, "categories"), items(json, secondList));
            }
        });
    }

    /** Counts a view of the item; then runs after the listener. */
    public static void sendView(String id, final ViewCountListener listener, final Runnable then) {
        listener.onStart();
        fetch("GardenPhotoFrame_view", id, new Result() {
            @Override
            void onResult(String status, String error, String message, JSONObject json) {
                listener.onViewCountUpdated(status, error, message, items(json, "items"));
                // Runs after the listener on both success and failure, since Result calls onResult
                // on either path.
                then.run();
            }
        });
    }

    static void fetch(String method, String id, Result result) {
        // baseUrl is set again before each request, ahead of getting the factory instance.
        MyAppControl.baseUrl = MyAppControl.stringFromJNI();
        ApiService apiService = ServiceFactory.getInstance().create(ApiService.class);
        apiService.fetchList("com_Ralleno_Script_GardenPhotoFrame.php", method, id).enqueue(result);
    }

    static ArrayList<ListItem> items(JSONObject json, String key) {
        ArrayList<ListItem> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        // A missing or non-array key leaves array null, and the loop condition then stops at once.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            ListItem item = new ListItem();
            // optString gives "" for an absent key, so these fields are never null.
            item.id = o.optString("id");
            item.name = o.optString("name");
            item.image = o.optString("image");
            item.viewCount = o.optString("view_count");
            item.type = o.optString("type");
            item.downloadID = o.optString("download_id");
            item.frame = o.optString("frame");
            list.add(item);
        }
        return list;
    }

    abstract static class Result implements Callback<ResponseBody> {
        abstract void onResult(String status, String error, String message, JSONObject json);

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // Starts as an empty object, so an unreadable or null body still reaches onResult,
            // with status and error defaulting to "0".
            JSONObject json = new JSONObject();
            try {
                json = new JSONObject(response.body().string());
            } catch (Exception e) {
                Log.e("#list_response", String.valueOf(e.getMessage()));
            }
            onResult(json.optString("status", "0"), json.optString("error", "0"), json.optString("message"), json);
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            Log.e("#list_onFailure", call.toString());
            // A network failure looks like a failed answer: status "0", an empty message and no
            // items.
            onResult("0", "0", "", new JSONObject());
        }
    }
}
