/*
 * Builds screen-saver animation effects. Each nested Converter turns a View into an array of
 * ObjectAnimators on named view properties. No duration, interpolator or start is set here.
 * createAnimators exposes six entrance effects that fade, zoom, slide or rotate a view into place.
 * The other classes can only be used by constructing them directly. Most of those set alpha to 1
 * first and then shake, wobble or pulse a view that is already visible. Pivot animators with equal
 * start and end values hold the rotation pivot at a fixed point for the whole run.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.xfunc.func.Converter;

import java.util.Arrays;
import java.util.List;

public class ScreensaverAnimations
{

  /**
   * New instances on each call. Arrays.asList gives a fixed-size list, so adding or removing
   * entries throws.
   */
  public static List<Converter<View, Animator[]>> createAnimators()
  {
    return Arrays.asList(new FadeIn(), new ZoomIn(), new SlideInFromRight(), new SlideInFromLeft(), new RotateInRight(), new RotateInLeft());
  }

  public static class FadeIn implements Converter<View, Animator[]>
  {

    @Override public Animator[] convert(View view)
    {
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F}),
        };
    }
  }

  public static class FadeOut implements Converter<View, Animator[]>
  {

    @Override public Animator[] convert(View view)
    {
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 0.0F}),
        };
    }
  }

  public static class ZoomIn implements Converter<View, Animator[]>
  {


    @Override public Animator[] convert(View view)
    {
      // Grows from 45% size to full size while fading in.
      float scaleX = .45f;
      float scaleY = .45f;
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "scaleX", new float[]{scaleX, 1.0f}),
        ObjectAnimator.ofFloat(view, "scaleY", new float[]{scaleY, 1.0f}),
        ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 1.0f})
      };
    }
  }

  public static class SlideInFromRight implements Converter<View, Animator[]>
  {


    @Override public Animator[] convert(View view)
    {
      // The parent must be a ViewGroup that is already laid out. With a parent width of 1920 and a
      // left of 400, the view starts 1520 px to the right, with its left edge on the parent's
      // right edge.
      int distance = ((ViewGroup)view.getParent()).getWidth() - view.getLeft();
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F}),
        ObjectAnimator.ofFloat(view, "translationX", new float[]{distance, 0.0F}),
        };
    }
  }

  public static class SlideInFromLeft implements Converter<View, Animator[]>
  {

    @Override public Animator[] convert(View view)
    {
      // The same magnitude as SlideInFromRight, but negative. With a parent width of 1920 and a
      // left of 400, the view starts at -1520, which is farther than its own left offset.
      int distance = -(((ViewGroup)view.getParent()).getWidth() - view.getLeft());
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F}),
        ObjectAnimator.ofFloat(view, "translationX", new float[]{distance, 0.0F}),
        };
    }
  }


  public static class RotateInLeft implements Converter<View, Animator[]>
  {
    @Override public Animator[] convert(View view)
    {
      // The pivot is the bottom-left corner inside the padding. The view turns from -90 to 0
      // degrees around that corner while fading in.
      float pivotY = view.getHeight() - view.getPaddingBottom();
      float pivotX = view.getPaddingLeft();
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "rotation", new float[]{-90.0F, 0}),
        ObjectAnimator.ofFloat(view, "alpha", new float[]{0F, 1.0F}),
        ObjectAnimator.ofFloat(view, "pivotX", new float[]{pivotX, pivotX}),
        ObjectAnimator.ofFloat(view, "pivotY", new float[]{pivotY, pivotY}),
        };
    }
  }

  public static class RotateInRight implements Converter<View, Animator[]>
  {
    @Override public Animator[] convert(View view)
    {
      // The mirror of RotateInLeft: the pivot is the bottom-right corner inside the padding, and
      // the turn starts at +90 degrees.
      float pivotY = view.getHeight() - view.getPaddingBottom();
      float pivotX = view.getWidth() - view.getPaddingRight();
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F}),
        ObjectAnimator.ofFloat(view, "rotation", new float[]{90.0F, 0.0F}),
        ObjectAnimator.ofFloat(view, "pivotX", new float[]{pivotX, pivotX}),
        ObjectAnimator.ofFloat(view, "pivotY", new float[]{pivotY, pivotY}),
        };
    }
  }

    public static class FlipX implements Converter<View, Animator[]>
  {
    @Override public Animator[] convert(View view)
    {
      // Keyframes are evenly spaced. The flip passes 0 to -15, swings to 15 and settles at 0,
      // while alpha rises in quarter steps.
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "rotationX", new float[]{90.0F, -15, 15, 0}),
        ObjectAnimator.ofFloat(view, "alpha", new float[]{0.25F, 0.5F, 0.75F, 1.0F}),
        };
    }
  }

  public static class FadeSlideUp implements Converter<View, Animator[]>
  {

    @Override public Animator[] convert(View view)
    {
      // translationY goes 0, then height, then 0, so the view drops by its own height and comes
      // back while it fades in.
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0F, 1.0F}),
        ObjectAnimator.ofFloat(view, "translationY", new float[]{0, view.getHeight(), 0})
      };
    }
  }

    public static class SlideInFromEdge implements Converter<View, Animator[]>
  {

    @Override public Animator[] convert(View view)
    {
      // Starts offset by measuredWidth + width (for example 300 + 300 = 600 px). It overshoots to
      // -30, bounces to 10 and stops at 0. Alpha reaches 1 one third of the way through.
      view.setAlpha(1.0f);

      return new Animator[]{
        ObjectAnimator.ofFloat(view, "translationX", new float[]{view.getMeasuredWidth()+view.getWidth(), -30, 10, 0}),
        ObjectAnimator.ofFloat(view, "alpha", new float[]{0f, 1.0F, 1.0F, 1.0F})
      };
    }
  }

  public static class ScaleWobble implements Converter<View, Animator[]>
  {
    @Override public Animator[] convert(View view)
    {
      // Ten keyframes: a dip to 0.9 scale, then a hold at 1.1 while rotation flips between -3 and
      // 3 degrees, then a return to 1.
      view.setAlpha(1.0f);
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "scaleX", new float[]{1f, .9f, .9f, 1f+.1f, 1f+.1f,1f+.1f, 1f+.1f, 1f+.1f, 1f+.1f,1f}),
        ObjectAnimator.ofFloat(view, "scaleY", new float[]{1f, .9f, .9f, 1f+.1f, 1f+.1f,1f+.1f, 1f+.1f, 1f+.1f, 1f+.1f,1f}),
        ObjectAnimator.ofFloat(view, "rotation", new float[]{0,-3, -3, 3,  -3,  3, -3,  3, -3,0}),
        };
    }
  }

  public static class RotateShake implements Converter<View, Animator[]>
  {


    @Override public Animator[] convert(View view)
    {
      // A damped shake whose amplitude drops from 10 to 6 to 3 degrees.
      view.setAlpha(1.0f);
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "rotation", new float[]{0,10, -10, 6,  -6,  3, -3,  0}),
        };
    }
  }

  public static class RotateWobble implements Converter<View, Animator[]>
  {

    @Override public Animator[] convert(View view)
    {
      view.setAlpha(1.0f);
      // Horizontal content center; the int division runs before the float conversion. For example,
      // width 101 with no padding gives 50. The pivot sits on the bottom content edge.
      float centerX = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / 2 + view.getPaddingLeft();
      float centerY = view.getHeight() - view.getPaddingBottom();
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "rotation", new float[]{12, -12, 3, -3, 0}),
        ObjectAnimator.ofFloat(view, "pivotX", new float[]{centerX, centerX, centerX, centerX, centerX}),
        ObjectAnimator.ofFloat(view, "pivotY", new float[]{centerY, centerY, centerY, centerY, centerY}),
        };
    }
  }

  public static class HorizontalShake implements Converter<View, Animator[]>
  {

    @Override public Animator[] convert(View view)
    {
      // A damped side-to-side shake: 25, then 15, then 6 px.
      view.setAlpha(1.0f);
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "translationX", new float[]{0,25,  -25, 25, -25,  15, -15,  6, -6,0}),
      };
    }
  }

  public static class VerticalShake implements Converter<View, Animator[]>
  {

    @Override public Animator[] convert(View view)
    {
      // Over six evenly spaced keyframes, the view rises 30 px between 20% and 40% of the run and
      // is back by 60%.
      view.setAlpha(1.0f);
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "translationY", new float[]{0, 0,-30, 0,  0, 0}),

      };
    }
  }

  public static class AlphaFlash implements Converter<View, Animator[]>
  {

    @Override public Animator[] convert(View view)
    {
      // Alpha starts at 1, so no reset is needed. The view blinks out twice.
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0f,0,  1f, 0,  1f}),
      };
    }
  }

  public static class ScalePulse implements Converter<View, Animator[]>
  {

    @Override public Animator[] convert(View view)
    {
      // scaleX and scaleY move in opposite directions, so the view stretches one way while it
      // squashes the other.
      view.setAlpha(1.0f);
      return new Animator[]{
        ObjectAnimator.ofFloat(view, "scaleX", new float[]{1,1.25f, 1f-.25f, 1f+.15f,1F}),
        ObjectAnimator.ofFloat(view, "scaleY", new float[]{1,1f-.25f, 1.25f, 1f-.15f,1F}),


      };
    }
  }

}
