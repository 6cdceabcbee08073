/*
 * Animated dialog that lists film people as focusable name chips in a scrollable flex-box layout.
 * The list comes in through the constructor; onCreate dismisses at once when it is null, otherwise
 * inflates the layout, sizes the scroll view and flex box with scaled dimensions, enables the
 * blurred mask background and then adds one PeopleTextView per shown entry. setSearchSource must
 * be called before the dialog is created, because each chip copies the source when it is built.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.actors;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAnimationDialog;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFlexBoxLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.adapter.directorcrew.vm.SearchFeedPeopleVM;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class FilmActorsDialog extends BaseAnimationDialog {

    private XFlexBoxLayout actorsLayout;
    private ScrollView scrollView;
    private final List<SearchFeedPeopleVM> actors;

    /**
     * Copied into every chip in addActorView; changing it after onCreate does not update chips
     * that were already added.
     */
    private String searchSource;

    public FilmActorsDialog(Context context, List<SearchFeedPeopleVM> actors) {
        super(context);
        setHookDisabled(true);
        this.actors = actors;
    }

    public void setSearchSource(String searchSource) {
        this.searchSource = searchSource;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning before setContentView leaves the views uninitialised, so none of the remaining
        // setup may run in this case.
        if (actors == null) {
            dismiss();
            return;
        }

        setContentView(R.layout.dialog_film_actors);
        initViews();
        setBlurBackground(true);
        setMaskView(rootLayout);
        applyWindowLayout();
    }

    private void applyWindowLayout() {

        if (actors != null) {

            // At most the first 120 entries are shown and entries flagged isAll are skipped; for
            // example 130 entries with one isAll among the first 120 yield 119 chips. subList is a
            // view over the original list, not a copy.
            List<SearchFeedPeopleVM> copyActors = actors.size() > 120 ? actors.subList(0, 120) : actors;
            for (SearchFeedPeopleVM actor : copyActors) {
                if (!actor.isAll()) {
                    addActorView(actor);
                }
            }
        }
    }

    private void initViews() {
        actorsLayout = findViewById(R.id.dialog_film_actors_flexbox);
        scrollView = findViewById(R.id.dialog_film_actors_scroll_view);

        // Both casts require parents whose layout params support margins; the design values 230,
        // 610 and 1450 are scaled to the screen before being applied.
        ViewGroup.MarginLayoutParams paramsScroll = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
        paramsScroll.topMargin = Axis.scaleY(230);
        paramsScroll.height = Axis.scaleY(610);
        scrollView.setLayoutParams(paramsScroll);

        ViewGroup.MarginLayoutParams paramsLayout = (ViewGroup.MarginLayoutParams) actorsLayout.getLayoutParams();
        paramsLayout.width = Axis.scaleX(1450);
        paramsLayout.topMargin = AutoLayout.getInstance().scaleY(10);
        actorsLayout.setLayoutParams(paramsLayout);
    }

    private void addActorView(SearchFeedPeopleVM actor) {
        PeopleTextView peopleTextView = new PeopleTextView(getContext());
        actorsLayout.addView(peopleTextView);
        peopleTextView.setGonHeight(80);
        peopleTextView.setGonMarginRight(30);
        peopleTextView.setGonMarginBottom(30);
        peopleTextView.setPersonName(actor.getModel().getName());
        peopleTextView.setSearchSource(searchSource);
        peopleTextView.setJumpConfig(actor.getModel().getJumpConfig());
    }
}
