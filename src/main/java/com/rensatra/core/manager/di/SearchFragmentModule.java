/*
 * Declares an injector subcomponent for SearchFragment and the abstract AndroidInjector.Builder
 * subclass that creates it per fragment.
 */
package com.rensatra.core.manager.di;

import com.rensatra.core.manager.ui.createorder.geocoordinate.SearchFragment;

import dagger.android.AndroidInjector;

public abstract class SearchFragmentModule {
  public interface Subcomponent extends AndroidInjector<SearchFragment> {
    abstract class Builder extends AndroidInjector.Builder<SearchFragment> {}
  }
}
