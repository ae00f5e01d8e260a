/*
 * Robolectric tests for click and action handlers on Material widgets: a ClickDispatcher tapping a
 * shown SearchView or a password end icon, and ReviewFlowHandler acting on a bottom-sheet drag
 * handle.
 */
package app.handlers;

import static org.junit.Assert.*;

import android.content.Context;
import android.text.Selection;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchView;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetHandlersTest {
    static { backend.StubBackend.start(); }

    final Context c = RuntimeEnvironment.getApplication();

    @Test
    public void tapHidesShownSearchViewOnce() {
        // Runs once with a search bar view and once with none, showing that hiding works either
        // way.
        for (View bar : new View[]{new View(c), null}) {
            SearchView v = new SearchView(c);
            v.animationHelper.searchBar = bar;
            v.currentTransitionState = SearchView.TransitionState.SHOWN;
            ClickDispatcher d = new ClickDispatcher(1, v);
            for (int k = 0; k < 2; k++) {
                v.setModalForAccessibility(true);
                d.onClick(v);
                // Only the first tap clears the modal flag; a second tap while the view is already
                // HIDING leaves it set.
                assertEquals(k == 0, !v.modalForAccessibility);
                assertEquals(SearchView.TransitionState.HIDING, v.currentTransitionState);
            }
            // One second of idle time lets the hide transition finish.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(SearchView.TransitionState.HIDDEN, v.currentTransitionState);
            assertEquals(View.GONE, v.getVisibility());
            // A tap on the hidden view does nothing, so the modal flag stays set.
            d.onClick(v);
            assertTrue(v.modalForAccessibility);
        }
    }

    @Test
    public void tapTogglesPasswordKeepingCursor() {
        EditText f = new EditText(c);
        f.setText("secret");
        f.setTransformationMethod(PasswordTransformationMethod.getInstance());
        f.setSelection(3);
        PasswordToggleEndIconDelegate t = new PasswordToggleEndIconDelegate(f);
        ClickDispatcher d = new ClickDispatcher(2, t);
        d.onClick(f);
        assertNull(f.getTransformationMethod());
        // The cursor at 3 survives the switch to plain text.
        assertEquals(3, f.getSelectionEnd());
        assertTrue(t.checked);
        // The second toggle runs with no selection at all and must still restore masking.
        Selection.removeSelection(f.getText());
        d.onClick(f);
        assertTrue(f.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(t.checked);
    }

    @Test
    public void dragHandleActionTogglesSheet() {
        BottomSheetDragHandleView h = new BottomSheetDragHandleView(c);
        ReviewFlowHandler r = new ReviewFlowHandler(h);
        // On a fresh handle perform reports failure; once d is 4, each call succeeds and
        // alternates d between 3 and 4.
        assertFalse(r.perform(h));
        h.d = 4;
        assertTrue(r.perform(h));
        assertEquals(3, h.d);
        assertTrue(r.perform(h));
        assertEquals(4, h.d);
    }
}
