// Stand-in for the Cyan comment SDK's CyanPostCommentActivity (not served): a text box that posts one comment to the
// comment host and returns it to the comment screen.
package com.sohu.cyan.android.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sohu.cyan.android.sdk.api.CyanSdk;
import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.CyanRequest;
import com.sohu.cyan.android.sdk.http.CyanRequestListener;
import com.sohu.cyan.android.sdk.http.HttpExcuter;
import com.sohu.cyan.android.sdk.http.response.CyanBaseResp;

import java.util.HashMap;
import java.util.Map;

public class CyanPostCommentActivity extends Activity {

    /** The answer of comment/submit. */
    public static class SubmitResp extends CyanBaseResp {
        public long id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText edit = new EditText(this);
        String replyNick = getIntent().getStringExtra("reply_nick");
        edit.setHint(replyNick == null || replyNick.isEmpty() ? "我来说两句" : "回复 @" + replyNick);
        Button send = new Button(this);
        send.setText("发布");
        send.setOnClickListener(v -> post(edit.getText().toString()));
        layout.addView(edit);
        layout.addView(send);
        setContentView(layout);
    }

    private void post(final String content) {
        Map<String, String> params = new HashMap<>();
        params.put("client_id", CyanSdk.APP_ID);
        params.put("topic_id", String.valueOf(getIntent().getLongExtra("topic_id", 0)));
        params.put("reply_id", String.valueOf(getIntent().getLongExtra("reply_id", 0)));
        params.put("content", content);
        new HttpExcuter<>(new CyanRequest<SubmitResp>("http://changyan.example/api/2/comment/submit", params,
                CyanRequest.RequestType.POST) {
        }, new CyanRequestListener<SubmitResp>() {
            @Override
            public void onRequestSucceeded(SubmitResp result) {
                Intent data = new Intent();
                data.putExtra("comment_id", result.id);
                data.putExtra("content", content);
                data.putExtra("anonymous", false);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onRequestFailed(CyanException e) {
                Toast.makeText(CyanPostCommentActivity.this, e.error_msg, Toast.LENGTH_SHORT).show();
            }
        }).execute();
    }
}
