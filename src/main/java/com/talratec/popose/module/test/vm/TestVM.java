/*
 * Minimal view model bound to the common repository. It adds nothing beyond passing its
 * constructor arguments to the base class.
 */
package com.talratec.popose.module.test.vm;

import android.app.Application;

import com.velrania.base.BaseViewModel;
import com.velrania.http.data.CommonRepository;

public class TestVM extends BaseViewModel<CommonRepository> {

    public TestVM(Application application, CommonRepository model) {
        super(application, model);
    }
}
