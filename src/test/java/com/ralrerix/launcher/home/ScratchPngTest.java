package com.ralrerix.launcher.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import java.io.FileOutputStream;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchPngTest extends AppJobTest {
    static void png(Activity a, String name) throws Exception {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("target/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("PNG " + name + " " + texts(a));
        android.widget.TextView t = find(root, "电影频道");
        for (View v = t; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) { int[] xy = new int[2]; v.getLocationInWindow(xy); System.out.println("LOC " + v.getClass().getSimpleName() + " " + xy[0] + "," + xy[1] + " " + v.getWidth() + "x" + v.getHeight() + " sx=" + v.getScaleX() + " tx=" + v.getTranslationX()+ " a=" + v.getAlpha()); }
    }
    void shot(String link, String want, String name) throws Exception {
        backend("secondary");
        JumpRouter.jumpByLink(RuntimeEnvironment.getApplication(), link);
        Activity a = startNext(null);
        poll(15000, () -> texts(a).contains(want));
        png(a, name);
    }
    @Test public void j20() throws Exception { shot("db://medialist?cid=1&vodid=11&skip=0", "验证影片乙", "j20"); }
    @Test public void j21() throws Exception { shot("db://applist?sid=1", "验证应用乙", "j21"); }
    @Test public void j23() throws Exception { shot("dbl://search?fid=1", "推荐影片乙", "j23"); }
    @Test public void j24() throws Exception { shot("db://usercenter?cid=1", "收藏影片乙", "j24"); }
    @Test public void j25() throws Exception { shot("db://messagelist", "验证消息二", "j25"); }
    @Test public void j26() throws Exception { shot("dbl://specialkey", "验证消息二", "j26"); }
}
