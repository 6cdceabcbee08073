/*
 * Shows a topic's comments as one scrolling list, with a "hot" section and an "all" section,
 * inside a layout that has a back bar on top and a post bar at the bottom. onCreate builds the
 * layout and calls viewComments, which loads the topic and installs MyAdapter. After that,
 * scrolling to the footer calls getNextPage to append later pages. Tapping a comment or the bottom
 * bar calls editComment, which opens the post screen. onActivityResult then prepends the new
 * comment. The cache map, replyId and curPageNo are shared state that these callbacks read and
 * change in that order.
 */
package com.sohu.cyan.android.sdk.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sohu.cyan.android.sdk.api.Config;
import com.sohu.cyan.android.sdk.api.CyanSdk;
import com.sohu.cyan.android.sdk.entity.Attachment;
import com.sohu.cyan.android.sdk.entity.Comment;
import com.sohu.cyan.android.sdk.entity.Passport;
import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.http.ImageDownloader;
import com.sohu.cyan.android.sdk.http.ImageRequestListener;
import com.sohu.cyan.android.sdk.http.response.CommentActionResp;
import com.sohu.cyan.android.sdk.http.response.ImageResp;
import com.sohu.cyan.android.sdk.http.response.TopicCommentsResp;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;
import com.sohu.cyan.android.sdk.ui.cmttoolbar.TextButton;
import com.sohu.cyan.android.sdk.ui.cmtview.BorderLineLinearLayout;
import com.sohu.cyan.android.sdk.ui.cmtview.FloorItem;
import com.sohu.cyan.android.sdk.ui.cmtview.ImagePopWindow;
import com.sohu.cyan.android.sdk.ui.cmtview.IndentItem;
import com.sohu.cyan.android.sdk.ui.cmtview.IndentListItem;
import com.sohu.cyan.android.sdk.ui.cmtview.ListHead;
import com.sohu.cyan.android.sdk.ui.cmtview.ListItem;
import com.sohu.cyan.android.sdk.ui.cmtview.PopWindow;
import com.sohu.cyan.android.sdk.util.CollectionUtil;
import com.sohu.cyan.android.sdk.util.FaceConversionUtil;
import com.sohu.cyan.android.sdk.util.StatUtil;
import com.sohu.cyan.android.sdk.util.StringUtil;
import com.sohu.cyan.android.sdk.util.WidgetUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 评论页面
 * 
 */
@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
public class CyanCommentActivity extends Activity implements OnScrollListener{
	// One formatter renders both top-level and indent-style nested comment times as
	// minutes-precision text in the default locale.
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault());
	/**
	 * 正文内容ID
	 */
	public static int CONTENT_ID = 9003;
	private static int EDIT_ID = 9001;
	// ATTACHIM_ID marks the attachment thumbnail this class adds to a row's foot layout, so a
	// recycled row can find and remove it.
	private static int ATTACHIM_ID = 9018;
	private RelativeLayout layout;
	private LinearLayout commentView;
	private LinearLayout backtoolbarll;
	private LinearLayout toolbarll;
	/**
	 * 评论列表
	 */
	private ListView cmtView;
	/**
	 * 用户头像ID
	 */
	public static int USER_ID = 9002;
	// Id of the "loading" footer button, which onScrollStateChanged looks up to reveal it.
	private static int NEXTPAGE = 9015;
	/**
	 * 用户昵称ID
	 */
	public static int NICKNAME_ID = 9004;
	/**
	 * 评论时间ID
	 */
	public static int TIME =9005;
	/**
	 * 顶ID
	 */
	public static int DING = 9008;

	/**
	 * 赞同
	 */
	public static int COUNT = 9007;
	/**
	 * 评论标题
	 */
	public static int TITLE_ID = 9006;
	/**
	 * 底层布局
	 */
	public static int FOOT_LAYOUT =9010;

	/**
	 * 回复ID
	 */
	public static int REPLY_ID =9009;
	/**
	 * 楼层View的ID
	 */
	private static int FLOOR_VIEW =9014;

	// Id of the rating bar in a row, read only when the config enables scores.
	private static int SCORE =9017;
	// Page counter for paging, starting at 1 in onCreate; getNextPage increments it before each
	// request.
	private int curPageNo;
	// Holds every loaded comment and nested reply by comment id, plus each comment posted from
	// this screen. onActivityResult walks it to rebuild a new reply's chain of parents.
	private Map<Long,Comment> cache;
	private String topicSroucId;
	private String topicTitle;
	// Starts as the intent's "topicId" (0 if absent) and is replaced by the id the topic load
	// returns. Paging, posting and DING requests use it.
	private long topicId;
	// editComment sets this, and onActivityResult reads it and counts it down to 0 while walking
	// the reply chain.
	private long replyId;
	private String replyName;

	/**
	 * 缓存数据方法
	 * @param source 源数据
	 */
	private void cacheData(List<Comment> source){
		// Stores each top-level comment and then all of its nested replies, so any comment that
		// appears in a floor can later be found by id.
		for(Comment cmt:source){
			cache.put(cmt.comment_id, cmt);
			if(CollectionUtil.isNotEmpty(cmt.comments))
			{	
				// The loop and the put after it together cover every nested reply: for a size of
				// 3, the loop stores indexes 0 and 1 and the next line stores index 2.
				for(int i=0;i<cmt.comments.size()-1;i++)
				{
					cache.put(cmt.comments.get(i).comment_id, cmt.comments.get(i));
				}
				cache.put(cmt.comments.get(cmt.comments.size()-1).comment_id, cmt.comments.get(cmt.comments.size()-1));
			}

		}
	}
	/**
	 * 编辑评论方法
	 * @param replyId 父评论ID
	 * @param replyName 用户昵称
	 */
	private void editComment(long replyId,String replyName) {
		// The reply target is kept in fields because onActivityResult needs it after the post
		// screen returns with request code 1.
		this.replyId=replyId;
		this.replyName=replyName;
		Intent intent = new Intent(this, CyanPostCommentActivity.class);
		intent.putExtra("topic_id", this.topicId);
		intent.putExtra("reply_id", this.replyId);
		intent.putExtra("reply_nick", this.replyName);
		startActivityForResult(intent, 1);

	}

	/**
	 * 加载下一页方法
	 * @param adapter
	 */
	private void getNextPage(final MyAdapter adapter){
		// The page number advances before the request, so the next call asks for the following
		// page whatever the outcome of this one.
		curPageNo++;
		Config.UI ui = CyanSdk.config.ui;
		CyanSdk.getInstance(this).getTopicComments(topicId, CyanSdk.config.comment.pagesize, curPageNo, ui.style, ui.depth, ui.sub_size,new CyanRequestListener<TopicCommentsResp>() {

			@Override
			public void onRequestSucceeded(TopicCommentsResp result) {
				cacheData(result.comments);
				for(Comment cmt : result.comments){
					// Index 0 makes addItem append, so later pages land after the comments already
					// in the "all" section.
					adapter.addItem(cmt,0);
				}
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onRequestFailed(CyanException e){
				Toast.makeText(CyanCommentActivity.this, e.error_msg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 初始化底部toolbar布局
	 */
	private void initBottomToolbar(){
		// The bottom bar's text button starts a top-level comment; replyId 0 means no parent.
		toolbarll = new BorderLineLinearLayout(this,0);
		toolbarll.setPadding(WidgetUtil.dip2px(this, 15), WidgetUtil.dip2px(this, 12.5F), WidgetUtil.dip2px(this, 15), WidgetUtil.dip2px(this, 12.5F));
		toolbarll.setBackgroundColor(CyanSdk.config.ui.toolbar_bg);
		TextButton btn = new TextButton(this,null,null);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				editComment(0,"");

			}
		});
		toolbarll.addView(btn);
		RelativeLayout.LayoutParams con = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		con.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		con.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		toolbarll.setLayoutParams(con);

	}
	/**
	 * 初始化顶部toolbar布局
	 */
	private void initTopToolBar() {
		// The top bar holds only a back button, which finishes this activity.
		backtoolbarll = new BorderLineLinearLayout(this,3);
		backtoolbarll.setPadding(WidgetUtil.dip2px(this, 15), WidgetUtil.dip2px(this, 5), 0, WidgetUtil.dip2px(this, 5));
		backtoolbarll.setBackgroundColor(CyanSdk.config.ui.toolbar_bg);
		ImageButton btn = new ImageButton(this);
		btn.setLayoutParams(new ViewGroup.LayoutParams(WidgetUtil.dip2px(this, 35), WidgetUtil.dip2px(this, 35)));
		getResources().getAssets();
		btn.setAdjustViewBounds(true);
		btn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		btn.setPadding(WidgetUtil.dip2px(this, 6.5F), WidgetUtil.dip2px(this, 6.5F), WidgetUtil.dip2px(this, 6.5F), WidgetUtil.dip2px(this, 6.5F));
		btn.setImageBitmap(CyanSdk.ico05);
		btn.setBackgroundResource(0);
		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CyanCommentActivity.this.finish();

			}
		});
		backtoolbarll.addView(btn);
		RelativeLayout.LayoutParams con = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		con.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		con.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		backtoolbarll.setLayoutParams(con);

	}
	/**
	 * 初始化评论主布局
	 */
	private void initCommentView() {
		commentView = new LinearLayout(this);
		RelativeLayout.LayoutParams parm = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT );
		// The 45dp top and 55dp bottom margins keep the list clear of the top and bottom toolbars
		// that overlap it in the RelativeLayout.
		parm.setMargins(0, WidgetUtil.dip2px(this, 45), 0, WidgetUtil.dip2px(this, 55));
		commentView.setLayoutParams(parm);
		commentView.setBackgroundColor(Color.WHITE);
	}


	/**
	 * 我的Adapter
	 * @param hots 热门评论
	 * @param latests 最新评论
	 */
	public class MyAdapter extends BaseAdapter {
		/**
		 * The hot and all-comment lists are the adapter's backing data. Posting and DING write
		 * into them directly.
		 */
		List<Comment> hots;
		List<Comment> latests;
		/**
		 * Holds one vote state per list position, header rows included: true means this row can
		 * still be voted up, false means it was already voted in this session. It must stay
		 * aligned with getView positions.
		 */
		List<Boolean> flag;
		ColorStateList countColors;
		public MyAdapter(List<Comment> hots, List<Comment> latests) {
			this.hots = hots;
			this.latests = latests;
			//初始化顶数据
			flag = new ArrayList<Boolean>(1000);
			// Fills one true per position, which is the same count getCount reports, so every row
			// starts votable.
			for(int i=0;i<hots.size()+latests.size()+2;i++){
				flag.add(true);
			}
		}

		/**
		 * Keeps flag aligned with rows. Index 0 appends to the end of both lists. Any other index
		 * prepends to latests and inserts the flag at hots.size()+2, the first "all" row: with 2
		 * hots that is position 4, after header 0, hots 1-2 and header 3.
		 */
		public void addItem(Comment cmt,int idx){
			if(idx==0){
				latests.add(cmt);
				flag.add(true);
			}else{
				latests.add(0,cmt);
				flag.add(hots.size()+2,true);
			}
		}

		@Override
		public int getCount() {
			// The +2 accounts for the two section header rows.
			return hots.size() + latests.size() + 2;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public boolean isEnabled(int position) {
			// No row is selectable as a whole, so clicks reach only the child listeners set in
			// getContentView.
			return false;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		/**
		 * 设置listhead view
		 */
		protected View getTitleView(String title, ViewGroup parent){
			// A new header view is built on every call. getContentView never reuses one, because
			// it treats a ListHead passed as cv like null.
			ListHead lh = new ListHead(CyanCommentActivity.this);
			TextView txt = (TextView)lh.findViewById(TITLE_ID);
			txt.setText(title);
			txt.setFocusable(false);
			return lh;
		}

		protected View getContentView(final Comment cmt, ViewGroup parent, final int position, View cv){
			View view;
			// A recycled row is reused only if it is a comment item. Its old floor view and
			// attachment image are removed first, otherwise they would pile up in the foot layout
			// each time the row is rebound.
			if(cv == null || cv instanceof ListHead){
				String style = CyanSdk.config.ui.style;
				if(style.equals("indent")){
					view = new IndentListItem(CyanCommentActivity.this);
				}else{
					view = new ListItem(CyanCommentActivity.this);
				}
			}else{
				view = cv;
				View floor = cv.findViewById(FLOOR_VIEW);
				LinearLayout foot;
				if(floor!=null)
				{

					foot = (LinearLayout) cv.findViewById(FOOT_LAYOUT);
					foot.removeView(floor);
				}

				View imag = cv.findViewById(ATTACHIM_ID);
				if(imag!=null){
					foot = (LinearLayout) cv.findViewById(FOOT_LAYOUT);
					foot.removeView(imag);
				}
			}

			final ImageView idView = (ImageView)view.findViewById(USER_ID);

			// The avatar URL is stored as a tag so the download callback can tell whether this
			// recycled view still shows the same user.
			idView.setTag(cmt.passport.img_url);
			final TextView timeView = (TextView)view.findViewById(TIME);
			final TextView nicknameView = (TextView)view.findViewById(NICKNAME_ID);
			final TextView countView = (TextView)view.findViewById(COUNT);
			// The first count view's default colors are captured once and reused to restore
			// not-yet-voted rows.
			if(countColors==null){
				countColors = countView.getTextColors();
			}
			if(CyanSdk.config.comment.showScore){
				RatingBar scView = (RatingBar)view.findViewById(SCORE);
				scView.setRating(cmt.score);
			}
			final ImageView ding = (ImageView)view.findViewById(DING);
			final TextView contentView = (TextView)view.findViewById(CONTENT_ID);
			idView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The default avatar is set before any download, so a recycled row never shows the
			// previous user's picture while loading.
			idView.setImageDrawable(CyanSdk.ico22);

			if(StringUtil.isNotBlank(cmt.passport.img_url)){
				String filePath = cmt.passport.img_url;
				new ImageDownloader(new ImageRequestListener() {

					@Override
					public void onRequestSucceeded(ImageResp result) {
						// The bitmap is applied only if the tag still equals the requested URL. A
						// row rebound to another comment ignores late results.
						if(idView.getTag().equals(result.url)){
							idView.setImageBitmap(result.bitmap);
						}

					}

					@Override
					public void onRequestFailed(CyanException e) {
						Toast.makeText(CyanCommentActivity.this, e.error_msg, Toast.LENGTH_SHORT).show();

					}
				}).execute(filePath);
			}
			timeView.setText(sdf.format(new java.util.Date(cmt.create_time)).toString());
			nicknameView.setText(cmt.passport.nickname);
			countView.setText(""+cmt.support_count);

			// One listener is shared by the content text and every floor item. It reads the
			// Comment from the clicked view's tag and offers a reply popup for it.
			OnClickListener listener = new OnClickListener() {

				@Override
				public void onClick(final View v) {
					View ltv = new PopWindow(CyanCommentActivity.this);
					final PopupWindow mp = new PopupWindow(ltv, WidgetUtil.dip2px(CyanCommentActivity.this, 80), WidgetUtil.dip2px(CyanCommentActivity.this, 45), true);
					mp.setBackgroundDrawable(new ColorDrawable(0));
					int[] location = new int[2];
					v.getLocationOnScreen(location);
					// The offsets center the 80dp-wide popup horizontally over the tapped view and
					// lift it by its own height, so it appears just above the view.
					mp.showAsDropDown(v, v.getWidth()/2-mp.getWidth()/2, -mp.getHeight());
					mp.setFocusable(true);
					Button replyView = (Button)ltv.findViewById(REPLY_ID);
					final Comment tmp = (Comment)v.getTag();
					replyView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v1) {
							mp.dismiss();
							Log.e("3", ""+String.valueOf(tmp));
							editComment(tmp.comment_id, tmp.passport.nickname);
						}
					});
					mp.setOutsideTouchable(true);

				}
			};
			// Nested replies are drawn as a floor block in the row's foot layout, laid out
			// differently for the "indent" style and for every other style.
			if(CollectionUtil.isNotEmpty(cmt.comments))
			{
				if(CyanSdk.config.ui.style.equals("indent"))
				{
					List<Comment> comments2 = cmt.comments;
					// This sorts cmt.comments itself, oldest first, so the Comment's stored list
					// is reordered in place.
					Collections.sort(comments2, new Comparator() {   
						public int compare(Object arg0, Object arg1) {   
							Comment tmp0 = (Comment) arg0;   
							Comment tmp1 = (Comment) arg1;   
							return tmp0.getCreate_time().compareTo(tmp1.getCreate_time());   
						}
					});   
					final int lenght = comments2.size();
					final BorderLineLinearLayout foot = (BorderLineLinearLayout) view.findViewById(FOOT_LAYOUT);
					final LinearLayout floorview = new LinearLayout(CyanCommentActivity.this);
					floorview.setOrientation(LinearLayout.VERTICAL);
					floorview.setPadding(0, 2, 0, 0);
					floorview.setId(FLOOR_VIEW);
					floorview.setBackgroundColor(0x25000000);
					// Floor items get ids 1..n in display order, which lets the reveal handler
					// find the hidden ones with findViewById.
					int i=1;
					Map<Long, String> map=new HashMap<Long, String>();
					for(final Comment ft : comments2){
						map.put(ft.comment_id, ft.passport.nickname);
						RelativeLayout relativeLayout = new IndentItem(CyanCommentActivity.this);
						relativeLayout.setId(i);
						relativeLayout.setTag(ft);
						TextView level = (TextView)relativeLayout.findViewById(IndentItem.FTIME_ID);
						level.setText(sdf.format(new java.util.Date(ft.create_time)).toString());
						TextView floorContentView = (TextView)relativeLayout.findViewById(IndentItem.RE_CMT);
						String tmp = new String();
						// A direct reply to the top comment shows "nick : content". Otherwise the
						// text names the replied-to user from map, which holds only the replies
						// already visited earlier in this loop.
						if(ft.reply_id==cmt.comment_id)
						{
							tmp= ft.passport.nickname+" :  " + ft.content;
						}
						else{
							tmp = ft.passport.nickname +":  "+"回复 @"+map.get(ft.reply_id).toString()+" :  "+ ft.content;
						}
						floorContentView.setText(FaceConversionUtil.getExpressionString(tmp, CyanCommentActivity.this));
						LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						relativeLayout.setOnClickListener(listener);
						// With more than 3 replies, only the first three stay visible. For 5
						// replies, ids 4 and 5 are hidden.
						if(lenght>3)
						{
							if(i>3)
							{
								relativeLayout.setVisibility(View.GONE);
							}
						}
						floorview.addView(relativeLayout, params);
						i++;
					}
					// The reveal row is appended after all items and hides itself on tap.
					if(lenght>3)
					{
						final RelativeLayout mlayout = new RelativeLayout(CyanCommentActivity.this);
						LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						final TextView test = new TextView(CyanCommentActivity.this);
						RelativeLayout.LayoutParams layoutParams =   new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
						layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
						test.setPadding(WidgetUtil.dip2px(CyanCommentActivity.this, 10), WidgetUtil.dip2px(CyanCommentActivity.this, 10), 0, WidgetUtil.dip2px(CyanCommentActivity.this, 15));
						test.setTextColor(CyanSdk.config.ui.list_title);
						test.setText("显示隐藏楼层");
						mlayout.addView(test,layoutParams);
						mlayout.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								mlayout.setVisibility(View.GONE);
								// This reveals ids 4 through n, exactly the ones hidden above.
								for(int i=4;i<=lenght;i++){
									RelativeLayout flaoor = (RelativeLayout)floorview.findViewById(i);
									flaoor.setVisibility(View.VISIBLE);
								}

							}
						});
						mlayout.setBackgroundColor(Color.WHITE);
						floorview.addView(mlayout,params);
					}					
					LinearLayout.LayoutParams con = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					con.setMargins(0, 0, 0, WidgetUtil.dip2px(CyanCommentActivity.this, 10));
					floorview.setLayoutParams(con);
					foot.addView(floorview);
				}else{
					List<Comment> comments2 = new ArrayList<Comment>(cmt.comments);
					// This reverses a copy of cmt.comments, so the list stored on the Comment
					// keeps its order.
					Collections.reverse(comments2);
					final int lenght = comments2.size();
					final BorderLineLinearLayout foot = (BorderLineLinearLayout) view.findViewById(FOOT_LAYOUT);
					final LinearLayout floorview = new LinearLayout(CyanCommentActivity.this);
					floorview.setOrientation(LinearLayout.VERTICAL);
					floorview.setPadding(2, 2, 2, 2);
					floorview.setId(FLOOR_VIEW);
					floorview.setBackgroundColor(0x25000000);
					// Floors are numbered 1..n after the reversal, and the number is also shown as
					// the floor label.
					int i=1;
					LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
					for(final Comment ft : comments2){
						RelativeLayout relativeLayout = new FloorItem(CyanCommentActivity.this);
						relativeLayout.setId(i);
						relativeLayout.setTag(ft);
						TextView level = (TextView)relativeLayout.findViewById(FloorItem.LEVEL_ID);
						level.setText(i+"");
						TextView nick = (TextView)relativeLayout.findViewById(FloorItem.F_NICKNAME_ID);
						nick.setText(ft.passport.nickname);
						TextView floorContentView = (TextView)relativeLayout.findViewById(FloorItem.RE_CMT);
						floorContentView.setText(FaceConversionUtil.getExpressionString(ft.content.toString(), CyanCommentActivity.this));
						LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						relativeLayout.setOnClickListener(listener);
						// With more than 3 replies, the first floor and the last two stay visible.
						// For n=6, floors 1, 5 and 6 show and 2, 3 and 4 are hidden.
						if(lenght>3){
							if(i>1&&i<lenght-1)
							{
								relativeLayout.setVisibility(View.GONE);
							}
						}
						floorview.addView(relativeLayout, params1);
						i++;
					}
					if(lenght>3)
					{
						final RelativeLayout mlayout = new RelativeLayout(CyanCommentActivity.this);
						LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						final TextView test = new TextView(CyanCommentActivity.this);
						RelativeLayout.LayoutParams layoutParams =   new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
						layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
						layoutParams.setMargins(0, WidgetUtil.dip2px(CyanCommentActivity.this, 15), WidgetUtil.dip2px(CyanCommentActivity.this, 10), WidgetUtil.dip2px(CyanCommentActivity.this, 15));
						test.setTextColor(CyanSdk.config.ui.list_title);
						test.setText("显示隐藏楼层");
						mlayout.addView(test,layoutParams);
						mlayout.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								mlayout.setVisibility(View.GONE);
								// This reveals ids 2 through n-2, exactly the range hidden above.
								for(int i=2;i<lenght-1;i++){
									RelativeLayout flaoor = (RelativeLayout)floorview.findViewById(i);
									flaoor.setVisibility(View.VISIBLE);
								}
							}
						});
						// Index 1 puts the reveal row right after floor 1, where the hidden floors
						// sit.
						floorview.addView(mlayout,1,params1);
					}
					// Index 0 puts the floor block above the foot layout's other children.
					foot.addView(floorview,0,params);
				}
			}
			contentView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			contentView.setPadding(0, WidgetUtil.dip2px(CyanCommentActivity.this, 10), 0, WidgetUtil.dip2px(CyanCommentActivity.this, 20));
			contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			contentView.setText(FaceConversionUtil.getExpressionString(cmt.content.toString(), CyanCommentActivity.this));
			if(CollectionUtil.isNotEmpty(cmt.attachments)){
				// Only the first attachment is shown.
				final Attachment attachment = cmt.attachments.get(0);
				BorderLineLinearLayout foot = (BorderLineLinearLayout) view.findViewById(FOOT_LAYOUT);
				final ImageView attachIm = new ImageView(CyanCommentActivity.this);
				attachIm.setId(ATTACHIM_ID);
				AsyncTask downloader = new ImageDownloader(new ImageRequestListener() {

					@Override
					public void onRequestSucceeded(ImageResp result) {
						attachIm.setImageBitmap(result.bitmap);

					}

					@Override
					public void onRequestFailed(CyanException e) {
						Toast.makeText(CyanCommentActivity.this, e.error_msg, Toast.LENGTH_SHORT).show();

					}
				});
				Pattern p=Pattern.compile("http://img\\.itc\\.cn/.*");
				Pattern p1=Pattern.compile("http://comment\\.bjcnc\\.(scs|img)\\.sohucs\\.com/.*");
				Matcher m=p.matcher(attachment.url);
				Matcher m1=p1.matcher(attachment.url);
				String filePath = new String();
				// The thumbnail URL depends on the host. The first pattern gets a size suffix
				// appended. The second is rebuilt onto a fill-and-resize path with the part after
				// the domain kept. Any other URL is fetched as is.
				if(m.matches())
				{
					filePath = attachment.url+"_c120";
				}
				else if(m1.matches())
				{
					filePath = "http://comment.bjcnc.img.sohucs.com/c_fill,w_75,h_75,a_auto"+attachment.url.split("sohucs\\.com")[1];
				}else{
					filePath = attachment.url;

				}

				downloader.execute(filePath);
				LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(WidgetUtil.dip2px(CyanCommentActivity.this, 75), WidgetUtil.dip2px(CyanCommentActivity.this, 75));
				attachIm.setPadding(0, 0, 0, WidgetUtil.dip2px(CyanCommentActivity.this, 15));
				// The 75dp thumbnail goes in at index 1 of the foot layout.
				foot.addView(attachIm, 1, params);
				attachIm.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Tapping the thumbnail opens a full-screen popup that loads the
						// unmodified attachment URL; tapping the popup dismisses it.
						View ltv = new ImagePopWindow(CyanCommentActivity.this);
						final ImageView attachimage = (ImageView)ltv.findViewById(ImagePopWindow.ATTACH_IMAGE);
						new ImageDownloader(new ImageRequestListener() {

							@Override
							public void onRequestSucceeded(ImageResp result) {
								attachimage.setImageBitmap(result.bitmap);
							}

							@Override
							public void onRequestFailed(CyanException e) {
								Toast.makeText(CyanCommentActivity.this, e.error_msg, Toast.LENGTH_SHORT).show();

							}
						}).execute(attachment.url);
						final PopupWindow mp = new PopupWindow(ltv, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
						mp.setBackgroundDrawable(new ColorDrawable(0));
						mp.showAtLocation(v, Gravity.CENTER, 0, 0);
						mp.setFocusable(true);
						ltv.setOnClickListener(new OnClickListener() {

							public void onClick(View v) {
								if(mp.isShowing()){
									mp.dismiss();
								}

							}
						});

					}
				});
			}

			// The icon and count color are restored from flag on every bind, because recycled
			// views keep whatever state they last showed.
			if (flag.get(position)) {
				ding.setImageBitmap(CyanSdk.ico20);
				ding.setBackgroundDrawable(null);
				countView.setTextColor(countColors);
			} else {
				ding.setImageBitmap(CyanSdk.ico21);
				ding.setBackgroundDrawable(null);
				countView.setTextColor(CyanSdk.config.ui.after_clk);
			}
			ding.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A row already voted does nothing. The displayed count, icon and backing
					// Comment change before the DING request, whatever the server answers.
					if (flag.get(position)) {
						countView.setTextColor(CyanSdk.config.ui.after_clk);
						int newVal = Integer.parseInt(countView.getText().toString()) + 1;
						countView.setText("" + newVal);
						ding.setImageBitmap(CyanSdk.ico21);
						ding.setBackgroundDrawable(null);
						// This uses the same position mapping as getView. Positions above
						// hots.size()+1 index latests at position-hots.size()-2, and the rest
						// index hots at position-1.
						if (position > hots.size() + 1) {
							Comment tmpComment = latests.get(position
									- hots.size() - 2);
							tmpComment.support_count = newVal;
							latests.set(position - hots.size() - 2,
									tmpComment);
						} else {
							Comment tmpComment = hots.get(position - 1);
							tmpComment.support_count = newVal;
							hots.set(position - 1, tmpComment);
						}
						CyanSdk.getInstance(CyanCommentActivity.this).commentAction(topicId, cmt.comment_id,CyanSdk.CommentActionType.DING,new CyanRequestListener<CommentActionResp>() {
							
							@Override
							public void onRequestSucceeded(CommentActionResp result) {
							}
							
							@Override
							public void onRequestFailed(CyanException e) {
								Toast.makeText(CyanCommentActivity.this, "不要顶太多次哟~ ",Toast.LENGTH_SHORT).show();
							}
						});
						// Clearing the flag blocks a second vote on this row for as long as the
						// adapter lives.
						flag.set(position, false);
					}

				}
			});

			// The tag is what the shared reply listener reads to know which comment was tapped.
			contentView.setTag(cmt);
			contentView.setOnClickListener(listener);
			return view;
		}


		@Override
		public View getView(int postion, View cv, ViewGroup parent) {	
			// Positions map to rows as follows. With 3 hots: 0 is the hot header, 1-3 are
			// hots[0..2], 4 is the "all" header, and 5 onward is latests[0..].
			if(postion == 0){
				return getTitleView("热门评论", parent);
			}else if(postion == hots.size()+1){
				return getTitleView("全部评论",parent);
			}else if(postion <= hots.size()){
				return getContentView(hots.get(postion-1), parent,postion, cv);
			}else if(postion > hots.size()+1){
				return getContentView(latests.get(postion-hots.size()-2), parent, postion, cv);

			}

			return null;			
		}

	}
	/**
	 * 设置最后条目变量
	 */
	private int lastItem;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only a successful post in "floor" style is inserted locally. The new Comment is built
		// from the extras the post screen returns, stamped with the current time.
		if(resultCode==RESULT_OK&&CyanSdk.config.ui.style.equals("floor")){
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			Comment comment = new Comment();
			comment.passport=new Passport();
			comment.comments=new ArrayList<Comment>();
			Bundle exceas = data.getExtras();
			comment.comment_id=exceas.getLong("comment_id");
			comment.content=exceas.getString("content");
			comment.score=exceas.getInt("score");
			comment.create_time=(new Date()).getTime();
			comment.passport.img_url=exceas.getString("img_url");
			comment.passport.nickname=exceas.getString("nickname");
			Boolean mAnonymous = exceas.getBoolean("anonymous");
			String mUrlString = exceas.getString("attachUrl");
			if(StringUtil.isNotBlank(mUrlString)){
				comment.attachments = new ArrayList<Attachment>();
				Attachment mAttac = new Attachment();
				mAttac.url = mUrlString;
				comment.attachments.add(0, mAttac);
			}
			comment.reply_id=replyId;
			if(replyId!=0){						
				// This walks the parent chain through the cache, adding each ancestor, and leaves
				// replyId at 0. For a reply to 30, whose reply_id is 20 with reply_id 0, the list
				// becomes [30, 20].
				while(replyId!=0){
					comment.comments.add(cache.get(replyId));
					replyId= cache.get(replyId).reply_id;
				}}


			// ListView wraps the adapter in a HeaderViewListAdapter because a footer is present,
			// so it must be unwrapped to reach MyAdapter.
			MyAdapter ma = (MyAdapter)((HeaderViewListAdapter)cmtView.getAdapter()).getWrappedAdapter();
			cache.put(comment.comment_id, comment);
			// Index 1 prepends the new comment as the first "all" row.
			ma.addItem(comment,1);
			ma.notifyDataSetChanged(); 
			// Scrolling to the top is delayed 200ms, giving the list time to rebuild after
			// notifyDataSetChanged.
			Handler hd = new Handler();  
			hd.postDelayed(new Runnable() {  

				@Override  
				public void run() {  
					cmtView.setSelection(0); 
					cmtView.getChildAt(0);

				}  
			}, 200);
			// An anonymous post clears the SDK access token afterwards.
			if(mAnonymous){
				CyanSdk.getInstance(this).setAccessToken(null);
			}			
		}



		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The cache, page number and topic extras must be set before viewComments, because its
		// topic request reads them.
		cache= new HashMap<Long, Comment>();
		curPageNo = 1;
		topicSroucId = getIntent().getStringExtra("topicSourceId");
		topicTitle=getIntent().getStringExtra("topicTitle");
		topicId = getIntent().getLongExtra("topicId", 0);
		//去掉标题栏  
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The three parts are built first and then stacked, so the top bar is added last and draws
		// over the list.
		initCommentView();
		initBottomToolbar();
		initTopToolBar();
		layout = new RelativeLayout(this);
		layout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		layout.addView(commentView);
		layout.addView(toolbarll);
		layout.addView(backtoolbarll);
		// viewComments attaches the list to commentView before setContentView shows the layout.
		viewComments();
		setContentView(layout);
		//埋点uv
		StatUtil.uvstat(CyanSdk.APP_ID,CyanSdk.getInstance(this).getUUID());
	}

	@Override
	protected void onDestroy() {
		// The views are torn down and the layout and toolbar references dropped when the activity
		// is destroyed.
		commentView.removeAllViews();
		layout.removeAllViews();
		layout = null;
		toolbarll.removeAllViews();
		toolbarll = null;
		super.onDestroy();
	}

	private void viewComments(){
		cmtView = new ListView(this);
		// Blocking descendant focus keeps row children from taking focus from the list.
		cmtView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		cmtView.setFocusable(true);
		AbsListView.LayoutParams parm = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT );
		cmtView.setPadding(WidgetUtil.dip2px(this, 10), 0, 0, WidgetUtil.dip2px(this, 10));
		cmtView.setLayoutParams(parm);
		cmtView.setBackgroundColor(Color.WHITE);
		cmtView.setDivider(null);		
		// The footer button starts hidden and shows "loading" only when onScrollStateChanged
		// triggers a new page.
		Button next = new Button(this);
		next.setText("加载中...");
		next.setBackgroundDrawable(null);
		next.setVisibility(View.GONE);
		next.setFocusable(false);
		next.setId(NEXTPAGE);
		AbsListView.LayoutParams plm = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		next.setLayoutParams(plm);
		next.setGravity(Gravity.CENTER);
		CyanSdk sdk = CyanSdk.getInstance(this);
		Config.UI ui = CyanSdk.config.ui;
		// The topic load supplies the real topic id and the first hot and latest lists. The
		// adapter and scroll listener are installed only when it succeeds.
		sdk.loadTopic(topicSroucId,null,topicTitle,null,CyanSdk.config.comment.latestsize,CyanSdk.config.comment.hotssize,ui.style, ui.depth, ui.sub_size,new CyanRequestListener<TopicLoadResp>(){
			@Override
			public void onRequestSucceeded(TopicLoadResp result) {
				CyanCommentActivity.this.topicId = result.topic_id;
				ArrayList<Comment> hots = result.hots;
				ArrayList<Comment> latests = result.comments;
				cacheData(hots);
				cacheData(latests);
				MyAdapter adapter = new MyAdapter(hots, latests);
				cmtView.setAdapter(adapter);
				//监听ListView的滚动
				cmtView.setOnScrollListener(CyanCommentActivity.this);		

			}

			@Override
			public void onRequestFailed(CyanException e) {
				Toast.makeText(CyanCommentActivity.this, e.error_msg, Toast.LENGTH_SHORT).show();
			}
		});
		// The footer is one extra list position after the adapter's rows, which the end-of-list
		// check in onScrollStateChanged depends on.
		cmtView.addFooterView(next);
		commentView.addView(cmtView);
	}


	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Records the index of the last visible position, footer included.
		this.lastItem = firstVisibleItem + visibleItemCount -1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		//滑动到底部才处理事件
		MyAdapter adapter = (MyAdapter)((HeaderViewListAdapter)cmtView.getAdapter()).getWrappedAdapter();
		// The footer sits at index adapter.getCount(), so this fires when scrolling stops with the
		// footer in view. With 2 hots and 5 latests, the count is 9 and the footer is index 9.
		if(scrollState==OnScrollListener.SCROLL_STATE_IDLE&&lastItem==adapter.getCount()){
			Button bt = (Button)findViewById(NEXTPAGE);
			bt.setVisibility(View.VISIBLE);
			getNextPage(adapter);
		}
	}


}
