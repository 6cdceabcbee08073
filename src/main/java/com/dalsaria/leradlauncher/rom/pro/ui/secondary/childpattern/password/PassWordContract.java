/*
 * Pairs the presenter and view interfaces for the password screen. The presenter saves a password
 * or loads a question; the view receives the saved child info, the loaded question, or error and
 * toast messages.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password;

import com.dalsaria.mvparchitecture.presenter.Presenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.vm.ChildInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.vm.SubjectEntityVM;

public class PassWordContract {


    public interface PassWordPresenter extends Presenter{

        void savePassword(String password,String answer);

        void loadSubject(int subjectId);
    }

    public interface PassWordView extends Viewer{

        void onPasswordSaved(ChildInfoVM vm);

        void onSubjectLoaded(SubjectEntityVM vm);

        void showSubjectError(String message);

        void showToastMessage(String message);

    }
}
