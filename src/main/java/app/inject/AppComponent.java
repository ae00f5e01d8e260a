/*
 * Builds a small object graph from one ValueHolder. A context provider feeds a chain of providers,
 * each wrapped by DoubleCheck so that it creates its value at most once. Only the last provider in
 * the chain is exposed, as the provider field.
 */
package app.inject;

import binding.BindingProvider;

import core.ValueHolder;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import engine.EngineHandler;

import flags.DependentProvider;

import modules.ModuleProvider;

import wiring.CombinedProvider;

public final class AppComponent {
	public final Provider provider;
	public AppComponent(ValueHolder module) {
		ContextProvider contextProvider = new ContextProvider(module);
		Provider mainDatabaseProvider = DoubleCheck.provider(new ModuleProvider(5, contextProvider));
		Provider roomProvider = DoubleCheck.provider(new DependentProvider(contextProvider, mainDatabaseProvider));
		Provider handlerProvider = DoubleCheck.provider(new EngineHandler(contextProvider));
		Provider engineCacheProvider = DoubleCheck.provider(new CombinedProvider(roomProvider, handlerProvider, contextProvider, 5));
		// Nothing is built here yet; DoubleCheck defers creation until the first get() call walks
		// back up the chain.
		provider = DoubleCheck.provider(new BindingProvider(17, engineCacheProvider));
	}
}
