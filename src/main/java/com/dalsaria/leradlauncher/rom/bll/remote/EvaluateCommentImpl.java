/*
 * Turns one page of comments from the injected RxCommentApi into EvaluateComb items. Each emitted
 * list is flattened into single comments. Each comment is mapped to its content, formatted time,
 * avatar and nickname, and toList gathers the results back. The subscriber therefore gets one
 * list, only after the source completes, and an empty page gives an empty list.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate.EvaluateComb;
import com.dalsaria.leard.leradlauncher.provider.module.social.comment.rx.RxCommentApi;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.EvaluateService;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class EvaluateCommentImpl extends RxTransformers implements
        EvaluateService {
    /**
     * Shared by every map call on this object. It formats to minutes in the device's default
     * locale and time zone.
     */
    private final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    @Inject
    RxCommentApi evaluateRepository;

    public EvaluateCommentImpl() {
        getAppComponent().inject(this);
    }


    @Override
    public Observable<List<EvaluateComb>> getEvaluateList(long sourceId, int currentPage) {
        return evaluateRepository.observeComments(sourceId, currentPage)
                .compose(RxSchedulers.commentTransformer())
                .flatMap(Observable::fromIterable)
                .map(comment -> {
                    EvaluateComb comb = new EvaluateComb();
                    comb.setEvaluateContent(comment.content);
                    // new Date(long) reads create_time as epoch milliseconds. For example, 0
                    // formats as 1970-01-01 00:00 in a UTC zone.
                    comb.setEvaluateDate(DATE_FORMAT.format(new Date(comment.create_time)));
                    // passport must be non-null for every comment, or the NullPointerException
                    // ends the whole page with an error and no list.
                    comb.setUserImg(comment.passport.img_url);
                    comb.setUsername(comment.passport.nickname);
                    return comb;
                })
                .toList()
                .toObservable();
    }
}
