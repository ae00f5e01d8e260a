/*
 * Collects unrelated helpers in one class that implements many single-method interfaces, so one of
 * the shared static instances can be passed wherever a caller needs one of those callbacks. The
 * helpers cover integer progressions and ranges, gradient stop values, cursor column lookup,
 * conversion between key parameters and serialized key templates, the device language, conversion
 * between rectangles and points, colour parsing from a token reader, disposal and log forwarding.
 * Static fields hold a shared engine, handler and component, plus a pending counter.
 */
package app.inject;

import crypto.CryptoSpec;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.RectF;


import com.onesignal.OneSignal;
import com.onesignal.language.LanguageProvider;

import settings.SettingHolder;

import aead.EaxParamsBuilder;

import flags.FlagSupplier;
import flags.FlagList;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Locale;

import parsing.ValueReader;

import resources.Releasable;

import core.HmacSpec;
import core.HmacSerialization;
import core.TemplateBuilder;
import core.KeyTemplateMessage;
import core.MessageBuilder;
import core.NumberedFactory;
import com.google.crypto.tink.proto.AesEaxKeyFormat;
import core.IndexedPool;
import core.ValueHolder;
import core.KeyMaterial;
import core.IndexedFactory;
import core.ParamsEncoder;
import core.Callback;
import core.TypeId;
import core.PrimitiveMaker;
import core.ParamsDecoder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import core.EaxSerialization;
import core.HmacKeyFormatMessage;
import core.HashKind;
import core.SerializedParams;
import core.PrefixVariant;
import core.HmacParamsMessage;

public class Helpers implements tasks.ResultMapper, LanguageProvider, FlagSupplier, hooks.Hook, events.EventSink, listeners.Listener, ValueReader, Callback, ParamsEncoder, ParamsDecoder, PrimitiveMaker {
	public static final Helpers defaultHelper = new Helpers();
	/**
	 * Keeps the first and last bounds of the progression but sets a new step size, and keeps its
	 * direction. For a progression whose step is 0 or less, a stepSize of 2 becomes -2. A stepSize
	 * of 0 or less is rejected.
	 */
	public static final ranges.StepSequence withStep(ranges.StepSequence progression, int stepSize) {
		checks.NullChecks.requireParam(progression, "<this>");
		Integer step = stepSize;
		checks.NullChecks.requireParam(step, "step");
		if (stepSize <= 0) {
			throw new IllegalArgumentException("Step must be positive, was: " + step + '.');
		}
		int first = progression.first;
		int last = progression.last;
		if (progression.step <= 0) {
			stepSize = -stepSize;
		}
		return new ranges.StepSequence(first, last, stepSize);
	}

	/**
	 * Turns the half-open pair [start, end) into an inclusive span ending at end - 1, so (2, 5)
	 * gives 2..4. When end is Integer.MIN_VALUE, end - 1 would overflow, so the empty span is
	 * returned instead.
	 */
	public static final ranges.IntSpan toInclusiveRange(int start, int end) {
		return end <= Integer.MIN_VALUE ? ranges.IntSpan.EMPTY : new ranges.IntSpan(start, end - 1);
	}

	public static volatile engine.EngineState sharedEngine = null;
	public static volatile engine.EngineHandler sharedHandler = null;
	public static AppComponent component = null;

	/**
	 * Splits a value in 0..1 into two outputs that are both zero at 0.5. A value of 0.2 gives
	 * out[0] = 0.6 and out[1] = 0, and 0.75 gives out[0] = 0 and out[1] = 0.5. out must hold at
	 * least two elements.
	 */
	public static void fillStops(float value, float[] out) {
		if (value <= 0.5f) {
			out[0] = 1f - value * 2f;
			out[1] = 0f;
		} else {
			out[0] = 0f;
			out[1] = value * 2f - 1f;
		}
	}
	@Override
	public Object get() {
		List list = FlagList.items;
		return (int) SettingHolder.instance.get().getValue();
	}
	public static int pendingCount = 0;

	@Override
	public Object getUnsetValue(tasks.AsyncResult task) {
		Object placeholder = values.Placeholder.instance;
		return -1;
	}

	public static void decrementPending() {
		// Clamps at zero, so extra calls cannot make the counter negative.
		if (pendingCount > 0) pendingCount--;
	}

	public static final IndexedPool pool = new IndexedPool(1);
	/**
	 * Tries the plain column name first. If that lookup gives -1, it retries with the name in
	 * backticks, which throws when that column is also missing.
	 */
	public static int getColumnIndexSafe(Cursor cursor,
			String columnName) {
		int index = cursor.getColumnIndex(columnName);
		if (index >= 0) return index;
		return cursor.getColumnIndexOrThrow("`" + columnName + "`");
	}


	@Override
	public SerializedParams serializeParameters(CryptoSpec params) throws GeneralSecurityException {
		HmacSpec spec = (HmacSpec) params;
		TypeId typeId = HmacSerialization.typeId;
		TemplateBuilder templateBuilder = KeyTemplateMessage.newBuilder();
		templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
		MessageBuilder formatBuilder = HmacKeyFormatMessage.newBuilder();
		MessageBuilder paramsBuilder = HmacParamsMessage.newBuilder();
		int tagSize = spec.tagSize;
		paramsBuilder.ensureMutable();
		HmacParamsMessage.setTagSize((HmacParamsMessage) paramsBuilder.instance, tagSize);
		HashKind hash = spec.hash;
		// This starting value is never returned as it stands: each branch assigns its own id, or
		// the else branch throws.
		int hashId = 3;
		if (HashKind.SHA1.equals(hash)) {
			hashId = 3;
		} else if (HashKind.SHA224.equals(hash)) {
			hashId = 7;
		} else if (HashKind.SHA256.equals(hash)) {
			hashId = 5;
		} else if (HashKind.SHA384.equals(hash)) {
			hashId = 4;
		} else if (HashKind.SHA512.equals(hash)) {
			hashId = 6;
		} else {
			throw new GeneralSecurityException("Unable to serialize HashType ".concat(String.valueOf(hash)));
		}
		paramsBuilder.ensureMutable();
		HmacParamsMessage.setHash((HmacParamsMessage) paramsBuilder.instance, hashId);
		HmacParamsMessage hmacParams = (HmacParamsMessage) paramsBuilder.build();
		formatBuilder.ensureMutable();
		HmacKeyFormatMessage.setParams((HmacKeyFormatMessage) formatBuilder.instance, hmacParams);
		int keySize = spec.keySize;
		formatBuilder.ensureMutable();
		HmacKeyFormatMessage.setKeySize((HmacKeyFormatMessage) formatBuilder.instance, keySize);
		HmacKeyFormatMessage keyFormat = (HmacKeyFormatMessage) formatBuilder.build();
		templateBuilder.setValue(keyFormat.toBytes());
		PrefixVariant variant = spec.variant;
		
		int prefix = 1;
		if (PrefixVariant.TINK.equals(variant)) {
			prefix = 2;
		} else if (PrefixVariant.CRUNCHY.equals(variant)) {
			prefix = 5;
		} else if (PrefixVariant.NO_PREFIX.equals(variant)) {
			prefix = 4;
		} else if (PrefixVariant.LEGACY.equals(variant)) {
			prefix = 3;
		} else {
			throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
		}
		templateBuilder.setPrefix(prefix);
		KeyTemplateMessage template = (KeyTemplateMessage) templateBuilder.build();
		return new SerializedParams(template);
	}

	@Override
	public String getLanguage() {
		String language = Locale.getDefault().getLanguage();
		switch (language) {
			case "in":
				language = "id";
				break;
			case "iw":
				language = "he";
				break;
			case "ji":
				language = "yi";
				break;
			case "zh":
				language = language + "-" + Locale.getDefault().getCountry();
				break;
		}
		return language;
	}

	/**
	 * Lists the corners as x,y pairs in the order (left,top), (right,top), (right,bottom),
	 * (left,bottom).
	 */
	public static float[] rectToPoints(RectF r) {
		float[] points = new float[8];
		points[0] = r.left;
		points[1] = r.top;
		points[2] = r.right;
		points[3] = r.top;
		points[4] = r.right;
		points[5] = r.bottom;
		points[6] = r.left;
		points[7] = r.bottom;
		return points;
	}

	public static final IndexedFactory listFactory = new IndexedFactory(3);

	@Override
	public CryptoSpec parseParameters(SerializedParams serialized) throws GeneralSecurityException {
		TypeId typeId = EaxSerialization.typeId;
		if (!serialized.template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
			throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters: ".concat(String.valueOf(serialized.template.getTypeUrl())));
		}
		try {
			AesEaxKeyFormat keyFormat = AesEaxKeyFormat.parseFrom(serialized.template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
			EaxParamsBuilder builder = new EaxParamsBuilder();
			builder.setKeySize(keyFormat.getKeySize());
			builder.setIvSize(keyFormat.getParams().getIvSize());
			builder.tagSize = 16;
			builder.variant = EaxSerialization.toVariant(serialized.template.getPrefix());
			return builder.build();
		} catch (InvalidProtocolBufferException e) {
			throw new GeneralSecurityException("Parsing AesEaxParameters failed: ", e);
		}
	}

	public static final NumberedFactory intFactory = new NumberedFactory(4);

	@Override
	public Object createPrimitive(CryptoSpec spec) throws GeneralSecurityException {
		// The cast throws ClassCastException unless the spec is KeyMaterial.
		return new ValueHolder((KeyMaterial) spec);
	}

	/**
	 * Computes the bounding box of x,y pairs after rounding each coordinate to one decimal, so
	 * 1.26 becomes 1.3. The rect starts inverted at infinity, so the first point sets all four
	 * sides. An odd trailing value is skipped. An empty array leaves the infinities, which sort()
	 * then swaps so left and top are negative infinity.
	 */
	public static RectF pointsToRect(float[] points) {
		RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
		for (int i = 1; i < points.length; i += 2) {
			float x = Math.round(points[i - 1] * 10.0f) / 10.0f;
			float y = Math.round(points[i] * 10.0f) / 10.0f;
			rectF.left = Math.min(x, rectF.left);
			rectF.top = Math.min(y, rectF.top);
			rectF.right = Math.max(x, rectF.right);
			rectF.bottom = Math.max(y, rectF.bottom);
		}
		rectF.sort();
		return rectF;
	}
	@Override
	public Object parse(json.TokenReader reader, float scale) throws json.ReaderException {
		boolean inArray = reader.peek() == 1;
		if (inArray) {
			reader.beginArray();
		}
		double red = reader.nextNumber();
		double green = reader.nextNumber();
		double blue = reader.nextNumber();
		double alpha = reader.peek() == 7 ? reader.nextNumber() : 1.0d;
		if (inArray) {
			reader.endArray();
		}
		// Treats the channels as 0..1 fractions only when red, green and blue are all at most 1,
		// and scales them to 0..255. For example, (0.5, 1, 0) becomes (127, 255, 0) after the int
		// casts. Alpha is scaled only in that case, and only if it is also at most 1.
		if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
			red *= 255.0d;
			green *= 255.0d;
			blue *= 255.0d;
			if (alpha <= 1.0d) {
				alpha *= 255.0d;
			}
		}
		return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
	}
	@Override
	public Object createState() {
		return new state.StateRecord();
	}
	@Override
	public void reset() {
	}
	@Override
	public void dispose(Object o) {
		((Releasable) o).release();
	}
	public void logError(String message) {
		// Each log method passes its own fixed level number and no throwable.
		OneSignal.Log(6, message, null);
	}
	public static final Helpers keyHelper = new Helpers();


	public static final Helpers stateHelper = new Helpers();
	public static final Helpers logHelper = new Helpers();
	public static final Helpers parserHelper = new Helpers();
	public static final Helpers rangeHelper = new Helpers();
	public static final Helpers flagHelper = new Helpers();
	public static final Helpers taskHelper = new Helpers();

	public void logInfo(String message) {
		OneSignal.Log(4, message, null);
	}

	public void logDebug(String message) {
		OneSignal.Log(3, message, null);
	}

	public void logAssert(String message) {
		OneSignal.Log(7, message, null);
	}


}
