/*
 * TopicItemView with its own layout that shows the content at full opacity when activated and dims
 * it to half when deactivated, unless the view is selected.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralrerix.launcher.home.R;

public class FilmTopicNextItemView extends TopicItemView{

    public FilmTopicNextItemView(Context context) {
        super(context);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        if(activated){
            setContentAlpha(1.0f);
        } else {
            if(!isSelected()){
                setContentAlpha(0.5f);
            }
        }
    }

    public FilmTopicNextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilmTopicNextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        // This layout must provide the same view ids TopicItemView looks up after inflation.
        return R.layout.view_film_topic_next;
    }
}
