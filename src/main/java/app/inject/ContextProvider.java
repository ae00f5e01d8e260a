/*
 * Exposes the Context held in a ValueHolder as a Provider, read again on each get().
 */
package app.inject;

import android.content.Context;

import core.ValueHolder;

import javax.inject.Provider;

public final class ContextProvider implements Provider {
	public final ValueHolder module;

	public ContextProvider(ValueHolder module) {
		this.module = module;
	}

	@Override
	public final Object get() {
		Context context = (Context) module.value;
		
		// Fails at once, rather than passing a null Context to every provider built on it.
		if (context == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return context;
	}
}
