/*
 * ArrayObjectAdapter subclass that adds no behaviour; its three constructors pass nothing, a
 * PresenterSelector or a single Presenter straight to the parent.
 */
package com.dalsaria.leradlauncher.rom.ui.main.base;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leanback.component.widget.PresenterSelector;

public class BaseArrayObjectAdapter extends ArrayObjectAdapter {


	/**
	 * Passes no presenter or selector to the parent.
	 */
	public BaseArrayObjectAdapter() {
	}

	public BaseArrayObjectAdapter(PresenterSelector presenterSelector) {
		super(presenterSelector);
	}

	public BaseArrayObjectAdapter(Presenter presenter) {
		super(presenter);
	}

}
