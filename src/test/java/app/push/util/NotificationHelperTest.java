/*
 * Tests for NotificationHelper, a singleton that mixes unrelated helpers. They cover push payload
 * checks, a named one-shot timer, Tink AES-CMAC and AES-CTR-HMAC key conversion, instant-app
 * detection, colour-space maths, XML pull-parser helpers, a wrapping index and small media
 * callbacks. The keys test registers Tink AEAD globally, and the last test writes SettingHolder's
 * static value.
 */
package app.push.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.*;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.util.Xml;
import com.google.crypto.tink.*;
import com.google.crypto.tink.aead.*;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.internal.*;
import com.google.crypto.tink.proto.*;
import com.google.protobuf.ByteString;
import java.io.StringReader;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.TimerTask;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.*;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import core.AesCmacSpec;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
	NotificationHelper n = NotificationHelper.instance;

	@Test
	public void oneSignalPayloads() throws Exception {
		// A bundle counts only when its "custom" string is JSON with an "i" key; null, missing,
		// keyless or malformed input gives false.
		assertFalse(NotificationHelper.isOneSignalBundle(null));
		Bundle b = new Bundle();
		assertFalse(NotificationHelper.isOneSignalBundle(b));
		b.putString("x", "1");
		assertFalse(NotificationHelper.isOneSignalBundle(b));
		b.putString("custom", "{\"a\":1}");
		assertFalse(NotificationHelper.isOneSignalBundle(b));
		b.putString("custom", "{");
		assertFalse(NotificationHelper.isOneSignalBundle(b));
		b.putString("custom", "{\"i\":\"7\"}");
		assertTrue(NotificationHelper.isOneSignalBundle(b));
		// The id is read from the "i" key inside the "custom" string; a null object, a missing "i"
		// or a missing "custom" all yield null.
		assertNull(NotificationHelper.getCustomPayloadId(null));
		assertEquals("7", NotificationHelper.getCustomPayloadId(new JSONObject().put("custom", "{\"i\":\"7\"}")));
		assertNull(NotificationHelper.getCustomPayloadId(new JSONObject().put("custom", "{}")));
		assertNull(NotificationHelper.getCustomPayloadId(new JSONObject("{\"alert\":\"New frames\"}")));
	}

	@Test
	public void scheduleTrigger() throws Exception {
		CountDownLatch ran = new CountDownLatch(1);
		String[] thread = new String[1];
		TimerTask trigger = new TimerTask() {
			@Override
			public void run() {
				thread[0] = Thread.currentThread().getName();
				ran.countDown();
			}
		};
		long start = System.nanoTime();
		// Runs the task once, after 50 ms, on a timer thread named "trigger_timer:" plus the given
		// name.
		NotificationHelper.scheduleTrigger(trigger, "t1", 50);
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		// 50 ms is 50,000,000 ns.
		assertTrue(System.nanoTime() - start >= 50_000_000L);
		assertEquals("trigger_timer:t1", thread[0]);
		assertFalse(trigger.cancel()); // a one-time task that has already run
	}

	@Test
	public void keys() throws Exception {
		// Tag size 16 and key size 32 go into the template, and NO_PREFIX maps to Tink's RAW
		// output prefix.
		core.SerializedParams z = n.serializeParameters(new AesCmacSpec(16, 32, core.PrefixVariant.NO_PREFIX));
		assertEquals("type.googleapis.com/google.crypto.tink.AesCmacKey", z.template.getTypeUrl());
		assertEquals(OutputPrefixType.RAW, z.template.getPrefix());
		AesCmacKeyFormat f = AesCmacKeyFormat.parseFrom(z.template.getValue());
		assertEquals(32, f.getKeySize());
		assertEquals(16, f.getParams().getTagSize());
		assertThrows(GeneralSecurityException.class, () -> n.serializeParameters(new AesCmacSpec(16, 32, null)));

		// Registration lets the Registry create a fresh AES-CTR-HMAC key to convert back.
		AeadConfig.register();
		KeyData d = Registry.newKeyData(AeadKeyTemplates.AES128_CTR_HMAC_SHA256);
		// The converted key must equal the key that Tink's global registry parses from the same
		// bytes, prefix and id 5.
		AesCtrHmacAeadKey k = (AesCtrHmacAeadKey) ((crypto.TinkSpec) n.parseKey(new core.ProtoKeySerialization(d.getTypeUrl(), d.getValue(), OutputPrefixType.TINK, 5))).tink;
		assertTrue(MutableSerializationRegistry.globalInstance().parseKey(ProtoKeySerialization.create(d.getTypeUrl(),
				d.getValue(), d.getKeyMaterialType(), OutputPrefixType.TINK, 5), InsecureSecretKeyAccess.get()).equalsKey(k));
		// A foreign type URL raises IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> n.parseKey(new core.ProtoKeySerialization("x", d.getValue(), OutputPrefixType.TINK, 5)));
		ByteString v1 = ByteString.copyFrom(new byte[] {8, 1}).concat(d.getValue()); // field 1, version, = 1
		// Version 1 gets its own message, while undecodable bytes get the generic one.
		assertEquals("Only version 0 keys are accepted", assertThrows(GeneralSecurityException.class,
				() -> n.parseKey(new core.ProtoKeySerialization(d.getTypeUrl(), v1, OutputPrefixType.TINK, 5))).getMessage());
		assertEquals("Parsing AesCtrHmacAeadKey failed", assertThrows(GeneralSecurityException.class,
				() -> n.parseKey(new core.ProtoKeySerialization(d.getTypeUrl(), ByteString.copyFrom(new byte[1]), OutputPrefixType.TINK, 5))).getMessage());
	}

	@Test
	public void instantApps() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String own = app.getPackageName();
		assertFalse(NotificationHelper.isInstantApp2(app));
		PackageInfo info = app.getPackageManager().getPackageInfo(own, 0);
		// Marks the app's own package as instant, a change that only a fresh, uncached context
		// will notice.
		info.applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
		shadowOf(app.getPackageManager()).installPackage(info);
		assertFalse(NotificationHelper.isInstantApp2(app)); // cached for this application context
		PackageQuery q = new PackageQuery(app);
		assertFalse(q.isCallerInstantApp());
		// A wrapper that is its own application context misses the cache and sees the instant
		// flag.
		assertTrue(NotificationHelper.isInstantApp2(new ContextWrapper(app) {
			@Override
			public Context getApplicationContext() {
				return this;
			}
		}));
		assertEquals(own, q.getApplicationInfoFor(0, own).packageName);
		assertEquals(own, q.getPackageInfoFor(0, own).packageName);
		// Unknown packages throw NameNotFoundException from both lookups.
		assertThrows(NameNotFoundException.class, () -> q.getApplicationInfoFor(0, "no.such"));
		assertThrows(NameNotFoundException.class, () -> q.getPackageInfoFor(0, "no.such"));
	}

	@Test
	public void colourScience() {
		// Linearisation is scaled to 100: 255 gives 100, and 10 falls on the linear segment, so
		// 10/255/12.92*100 ≈ 0.30.
		assertEquals(100f, NotificationHelper.rgbChannelToLinear(255), 1e-4f);
		assertEquals(0.30f, NotificationHelper.rgbChannelToLinear(10), 0.005f);
		assertEquals(18.42f, NotificationHelper.labEpsilon(), 0.005f);
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				float sum = 0;
				// lmsMatrix times inverseLmsMatrix must give the identity within 1e-4.
				for (int k = 0; k < 3; k++) sum += NotificationHelper.lmsMatrix[i][k] * NotificationHelper.inverseLmsMatrix[k][j];
				assertEquals(i == j ? 1f : 0f, sum, 1e-4f);
			}
		}
	}

	@Test
	public void xmlAndText() throws Exception {
		XmlPullParser p = Xml.newPullParser();
		p.setInput(new StringReader("<a x=\"1\" y=\"2\"/>"));
		// Before next() the parser is at the document start, not at a start tag.
		assertFalse(NotificationHelper.isStartTagNamed(p, "a"));
		p.next();
		assertTrue(NotificationHelper.isStartTagNamed(p, "a"));
		assertFalse(NotificationHelper.isStartTagNamed(p, "b"));
		assertEquals("2", NotificationHelper.findAttribute(p, "y"));
		assertNull(NotificationHelper.findAttribute(p, "z"));
		// requireTrue throws a ParserException carrying the message, and only when the condition
		// is false.
		assertEquals("bad", assertThrows(ParserException.class, () -> NotificationHelper.requireTrue("bad", false)).getMessage());
		NotificationHelper.requireTrue("ok", true);
		StringBuilder sb = new StringBuilder("[");
		// Items are appended by their string form and separated by the delimiter, with no trailing
		// delimiter.
		NotificationHelper.appendJoined(sb, Arrays.asList(1, "a"), ", ");
		assertEquals("[1, a", sb.toString());
		int index = 0;
		// The index counts 1 to 14 and wraps to 0 on the 15th step; -1 also steps to 0.
		for (int step = 1; step <= 15; step++) assertEquals(step % 15, index = NotificationHelper.incrementIndex(index));
		assertEquals(0, NotificationHelper.incrementIndex(-1));
	}

	@Test
	public void smallCallbacks() throws Exception {
		// Both arguments may be null; two extractors come back in a fixed order.
		Extractor[] extractors = n.createExtractors(null, null);
		assertEquals(2, extractors.length);
		assertTrue(extractors[0] instanceof FirstExtractor && extractors[1] instanceof SecondExtractor);
		// The OMX.google decoder name scores 1 and the c2.android one scores 0.
		assertEquals(1, n.getScore(new MediaCodecInfo("OMX.google.aac.decoder")));
		assertEquals(0, n.getScore(new MediaCodecInfo("c2.android.aac.decoder")));
		// 2.4 scaled by 3 is 7.2, which is returned as the integer 7.
		assertEquals(7, n.parse(new json.TokenReader(new StringReader("2.4")), 3f));
		settings.SettingHolder.instance.value = 9;
		// get returns the shared setting value widened to long.
		assertEquals(9L, n.get());
	}
}
