package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluate;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateBase;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailTitle;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailsEvaluateEntity;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.comment.vm.AppDetailCommentVM;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * App detail: one feed section per type, its items as the section's holders read them, and
 * the rating query that decides between the rating dialog and the comments page.
 */
public class AppDetailFeedVMTest {

    private static AppDetailFeedVM feed(Integer type, AppDetailFeedItem... items) {
        AppDetailFeed feed = new AppDetailFeed();
        feed.setType(type);
        feed.setItemList(Arrays.asList(items));
        return new AppDetailFeedVM(feed);
    }

    @Test
    public void commentSectionKeepsTheCommentsLoadedAfterIt() {
        AppDetailFeedVM section = feed(AppDetailItemType.EVALUATE.ordinal(), new AppDetailEvaluate(), new AppDetailTitle());
        assertEquals(AppDetailItemType.EVALUATE.ordinal(), section.getViewType());

        List<AppDetailCommentVM> comments = section.mapItems(AppDetailEvaluateBase.class, AppDetailCommentVM::new);
        assertEquals(1, comments.size());
        assertEquals(AppDetailCommentVM.TYPE_EVALUATE, comments.get(0).getViewType());

        // the presenter appends the loaded comments to the mapped list; the section holder maps again
        comments.add(new AppDetailCommentVM(new AppDetailEvaluateDetails()));
        List<AppDetailCommentVM> shown = section.mapItems(AppDetailEvaluateBase.class, AppDetailCommentVM::new);
        assertSame(comments, shown);
        assertEquals(AppDetailCommentVM.TYPE_DETAILS, shown.get(1).getViewType());
    }

    @Test
    public void itemsOfAnotherTypeAreSkippedAndAMissingTypeIsUnknown() {
        AppDetailTitle title = new AppDetailTitle();
        AppDetailFeedVM section = feed(null, new AppDetailEvaluate(), title);

        assertEquals(Arrays.asList(title), section.getItems(AppDetailTitle.class));
        assertEquals(AppDetailItemType.UNKNOWN.ordinal(), section.getType());
    }

    @Test
    public void ratingOnRecordOnlyWhenTheQueryAnswersScored() {
        assertTrue(evaluate(AppDetailsEvaluateEntity.TYPE_SCORED).isSuccess());
        assertTrue(evaluate(AppDetailsEvaluateEntity.TYPE_SCORE_SUCCESS).isSuccess());
        assertFalse(evaluate(AppDetailsEvaluateEntity.TYPE_UNSCORE).isSuccess());
        assertFalse(evaluate(null).isSuccess());
    }

    private static AppDetailsEvaluateEntityVM evaluate(Integer status) {
        AppDetailsEvaluateEntity entity = new AppDetailsEvaluateEntity();
        entity.setStatus(status);
        return new AppDetailsEvaluateEntityVM(entity);
    }
}
