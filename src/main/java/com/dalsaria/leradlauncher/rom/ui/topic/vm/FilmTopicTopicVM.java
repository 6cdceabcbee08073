/*
 * Wraps one FilmTopicTopic model and carries a topic id that the caller sets separately. The id
 * stays null until setTopicId is called.
 */
package com.dalsaria.leradlauncher.rom.ui.topic.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicTopic;

public class FilmTopicTopicVM extends VM<FilmTopicTopic> {

    private String topicId;

    public FilmTopicTopicVM(@NonNull FilmTopicTopic model) {
        super(model);
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicId() {
        return topicId;
    }

}
