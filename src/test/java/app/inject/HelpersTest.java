/*
 * Unit tests for Helpers, a collection of small unrelated functions: range stepping, Tink key
 * template conversion, colour parsing from JSON tokens, rect geometry, locale tags, cursor
 * columns, counters and a provider. The countsAndState test writes the static SettingHolder value
 * and pendingCount.
 */
package app.inject;

import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.graphics.*;
import com.google.crypto.tink.aead.*;
import com.google.crypto.tink.proto.*;
import com.google.protobuf.ByteString;
import core.*;
import crypto.TinkSpec;
import json.TokenReader;
import java.io.StringReader;
import java.security.GeneralSecurityException;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ranges.*;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	Helpers h = new Helpers();

	@Test
	public void ranges() {
		// Stepping from 9 down to 1 by 2 keeps the negative direction: step becomes -2 and the
		// bounds stay unchanged.
		StepSequence s = Helpers.withStep(new StepSequence(9, 1, -1), 2);
		assertEquals(9, s.first);
		assertEquals(1, s.last);
		assertEquals(-2, s.step);
		assertEquals(3, Helpers.withStep(new StepSequence(1, 9, 1), 3).step);
		assertThrows(IllegalArgumentException.class, () -> Helpers.withStep(s, 0));
		// The end is exclusive, so 0 and 5 give 0..4.
		IntSpan r = Helpers.toInclusiveRange(0, 5);
		assertEquals(0, r.first);
		assertEquals(4, r.last);
		// An end of Integer.MIN_VALUE cannot be decremented without overflow, so the shared EMPTY
		// span is returned.
		assertSame(IntSpan.EMPTY, Helpers.toInclusiveRange(0, Integer.MIN_VALUE));
	}

	@Test
	public void keyTemplates() throws Exception {
		// Tag size 16, SHA-256, key size 32 and the CRUNCHY prefix map onto the HmacKey template
		// fields checked below.
		SerializedParams p = h.serializeParameters(new HmacSpec(16, HashKind.SHA256, 32, PrefixVariant.CRUNCHY));
		assertEquals("type.googleapis.com/google.crypto.tink.HmacKey", p.template.getTypeUrl());
		assertEquals(OutputPrefixType.CRUNCHY, p.template.getPrefix());
		HmacKeyFormat f = HmacKeyFormat.parseFrom(p.template.getValue());
		assertEquals(HashType.SHA256, f.getParams().getHash());
		assertEquals(16, f.getParams().getTagSize());
		assertEquals(32, f.getKeySize());
		// An unknown hash name and a null prefix variant both fail with GeneralSecurityException.
		assertThrows(GeneralSecurityException.class, () -> h.serializeParameters(new HmacSpec(16, new HashKind("MD5"), 32, PrefixVariant.TINK)));
		assertThrows(GeneralSecurityException.class, () -> h.serializeParameters(new HmacSpec(16, HashKind.SHA1, 32, null)));

		KeyTemplate eax = AeadKeyTemplates.createAesEaxKeyTemplate(16, 12);
		// An EAX template with a 16-byte key and a 12-byte IV parses back to Tink parameters with
		// a 16-byte tag.
		AesEaxParameters e = (AesEaxParameters) ((TinkSpec) h.parseParameters(params(eax))).tink;
		assertEquals(16, e.getKeySizeBytes());
		assertEquals(12, e.getIvSizeBytes());
		assertEquals(16, e.getTagSizeBytes());
		// A template of another key type raises IllegalArgumentException, while an unparsable
		// value raises GeneralSecurityException.
		assertThrows(IllegalArgumentException.class, () -> h.parseParameters(params(AeadKeyTemplates.AES128_GCM)));
		KeyTemplate bad = eax.toBuilder().setValue(ByteString.copyFrom(new byte[1])).build();
		assertThrows(GeneralSecurityException.class, () -> h.parseParameters(params(bad)));
	}

	static SerializedParams params(KeyTemplate t) {
		return new SerializedParams(new KeyTemplateMessage(t));
	}

	@Test
	public void parseColor() throws Exception {
		// Fractions are scaled by 255 and truncated, so 0.5 becomes 127; the four-number list is
		// read as 0-255 with alpha last, so 128 is kept.
		assertEquals(Color.argb(255, 255, 127, 0), h.parse(new TokenReader(new StringReader("[1, 0.5, 0]")), 1f));
		assertEquals(Color.argb(255, 255, 128, 0), h.parse(new TokenReader(new StringReader("[255, 128, 0, 255]")), 1f));
	}

	@Test
	public void geometry() {
		RectF r = new RectF(1.2f, 2f, 3.5f, 4f);
		assertEquals(r, Helpers.pointsToRect(Helpers.rectToPoints(r)));
		float[] stops = new float[2];
		// Both calls reuse the same array, so every slot is overwritten each time rather than
		// keeping the earlier 0.5.
		Helpers.fillStops(0.25f, stops);
		assertArrayEquals(new float[] {0.5f, 0f}, stops, 0f);
		Helpers.fillStops(0.75f, stops);
		assertArrayEquals(new float[] {0f, 0.5f}, stops, 0f);
	}

	@Test
	public void language() {
		// The legacy code iw is reported as he, and a locale with a country is reported as
		// language-country.
		Locale.setDefault(new Locale("iw"));
		assertEquals("he", h.getLanguage());
		Locale.setDefault(Locale.CHINA);
		assertEquals("zh-CN", h.getLanguage());
	}

	@Test
	public void columnIndex() {
		MatrixCursor c = new MatrixCursor(new String[] {"a", "`b`"});
		assertEquals(0, Helpers.getColumnIndexSafe(c, "a"));
		// A column stored with backquotes is found by its bare name; an unknown name throws.
		assertEquals(1, Helpers.getColumnIndexSafe(c, "b"));
		assertThrows(IllegalArgumentException.class, () -> Helpers.getColumnIndexSafe(c, "z"));
		c.close();
	}

	@Test
	public void countsAndState() {
		settings.SettingHolder.instance.value = 7;
		assertEquals(7, h.get());
		assertEquals(-1, h.getUnsetValue(null));
		Helpers.pendingCount = 1;
		Helpers.decrementPending();
		// The second decrement, starting from 0, leaves the count at 0 rather than going negative.
		Helpers.decrementPending();
		assertEquals(0, Helpers.pendingCount);
		assertTrue(h.createState() instanceof state.StateRecord);
		boolean[] released = {false};
		h.dispose((resources.Releasable) () -> released[0] = true);
		assertTrue(released[0]);
	}

	@Test
	public void appComponent() {
		ValueHolder module = new ValueHolder(null);
		AppComponent c = new AppComponent(module);
		// A null module value fails on get with the provider's null-check message; once the value
		// is set, the provider returns the same instance on every call.
		NullPointerException e = assertThrows(NullPointerException.class, c.provider::get);
		assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
		module.value = RuntimeEnvironment.getApplication();
		Object o = c.provider.get();
		assertNotNull(o);
		assertSame(o, c.provider.get());
	}
}
