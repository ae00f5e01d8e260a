package app.inject;

import binding.BindingProvider;

import core.ValueHolder;

import di.Memoizer;
import di.ValueSource;

import engine.EngineHandler;

import flags.DependentProvider;

import modules.ModuleProvider;

import wiring.CombinedProvider;

public final class AppComponent {
	public final ValueSource provider;
	/**
	 * Each provider is built from those created before it, so the construction order has to follow
	 * the dependencies; contextProvider feeds several of them directly.
	 */
	public AppComponent(ValueHolder module) {
		ContextProvider contextProvider = new ContextProvider(module);
		ValueSource mainDatabaseProvider = Memoizer.wrap(new ModuleProvider(5, contextProvider));
		ValueSource roomProvider = Memoizer.wrap(new DependentProvider(contextProvider, mainDatabaseProvider));
		ValueSource handlerProvider = Memoizer.wrap(new EngineHandler(contextProvider));
		ValueSource engineCacheProvider = Memoizer.wrap(new CombinedProvider(roomProvider, handlerProvider, contextProvider, 5));
		provider = Memoizer.wrap(new BindingProvider(17, engineCacheProvider));
	}
}
