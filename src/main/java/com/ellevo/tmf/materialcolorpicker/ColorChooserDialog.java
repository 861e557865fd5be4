/*
 * Shows a dialog of six round color buttons, reveals them one after another, and reports the
 * tapped color to a ColorListener before closing. onCreate pairs buttons and colors by list index
 * and paints each button's oval background with its color. It hides the buttons and schedules
 * their entrance animations. setListeners then tags each button with its color, so the shared
 * click listener can read the color back. setColorListener can be called any time before a tap;
 * without a listener, a tap just closes the dialog.
 */
package com.ellevo.tmf.materialcolorpicker;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.ellevo.tmf.R;

import java.util.ArrayList;
import java.util.List;

public class ColorChooserDialog extends Dialog {
    private ImageButton one, two, three, four, five, six;
    private List<ImageButton> buttons;
    /**
     * Kept in the same order as buttons: index i of colors is the color painted on and tagged onto
     * the button at index i.
     */
    private List<Integer> colors;
    private final int aqua = 0xff2196f3, violet = 0xffc035e1, red = 0xffef5350,
                    Green = 0xff45971b, Orange = 0xffff9801, Black = 0xff3e3e3e;

    private ColorListener myColorListener;

    /**
     * One listener serves all six buttons. The color comes from the view's tag, an Integer set in
     * setListeners and unboxed here.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (myColorListener != null)
                myColorListener.OnColorClick(v, (int) v.getTag());
            dismiss();
        }
    };

    public ColorChooserDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_picker_dialog);
        one = findViewById(R.id.b1);
        two = findViewById(R.id.b2);
        three = findViewById(R.id.b3);
        four = findViewById(R.id.b4);
        five = findViewById(R.id.b5);
        six = findViewById(R.id.b6);
        colors = new ArrayList<Integer>();
        colors.add(aqua);
        colors.add(violet);
        colors.add(red);
        colors.add(Green);
        colors.add(Orange);
        colors.add(Black);
        buttons = new ArrayList<ImageButton>();
        buttons.add(one);
        buttons.add(two);
        buttons.add(three);
        buttons.add(four);
        buttons.add(five);
        buttons.add(six);
        // View.setBackground exists only from API 16, so older versions go through ColorizeOld and
        // the older setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Colorize();
        } else {
            ColorizeOld();
        }
        // Tags and listeners are set synchronously in onCreate, before the first delayed animation
        // makes any button visible and tappable.
        setListeners();

    }

    private void setListeners() {
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setTag(colors.get(i));
            buttons.get(i).setOnClickListener(listener);

        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void Colorize() {
        ShapeDrawable drawable;

        for (int i = 0; i < buttons.size(); i++) {
            drawable = new ShapeDrawable(new OvalShape());


            drawable.setBounds(58, 58, 58, 58);

            Log.e("Shape drown no", "" + i);
            // Buttons start hidden so that animator can reveal them; each stays invisible until
            // its own delayed runnable runs.
            buttons.get(i).setVisibility(View.INVISIBLE);

            drawable.getPaint().setStyle(Paint.Style.FILL);
            drawable.getPaint().setColor(colors.get(i));

            buttons.get(i).setBackground(drawable);
        }
        animate();


    }

    private void ColorizeOld() {
        ShapeDrawable drawable;
        for (int i = 0; i < buttons.size(); i++) {
            drawable = new ShapeDrawable(new OvalShape());
            drawable.getPaint().setColor(colors.get(i));
            drawable.getPaint().setStrokeWidth(1);
            drawable.setBounds(58, 58, 58, 58);
            buttons.get(i).setVisibility(View.INVISIBLE);

            drawable.getPaint().setStyle(Paint.Style.FILL);
            drawable.getPaint().setColor(colors.get(i));
            buttons.get(i).setBackgroundDrawable(drawable);
        }
        animate();
    }

    private void animate() {
        Log.e("animate", "true");
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Log.e("animator 1", "r");
                animator(one);
            }
        };
        Runnable s = new Runnable() {
            @Override
            public void run() {
                animator(two);
            }
        };
        Runnable t = new Runnable() {
            @Override
            public void run() {
                animator(three);
            }
        };
        Runnable u = new Runnable() {
            @Override
            public void run() {
                animator(four);
            }
        };
        Runnable v = new Runnable() {
            @Override
            public void run() {
                animator(five);
            }
        };
        Runnable w = new Runnable() {
            @Override
            public void run() {
                animator(six);
            }
        };
        // The Handler is bound to the thread building the dialog, so the runnables run there. The
        // delays step by 85 ms, revealing buttons one to six at 85, 170, 255, 340, 425 and 510 ms.
        Handler ha = new Handler();
        ha.postDelayed(r, 85);
        ha.postDelayed(s, 170);
        ha.postDelayed(t, 255);
        ha.postDelayed(u, 340);
        ha.postDelayed(v, 425);
        ha.postDelayed(w, 510);

    }

    /**
     * Loads the color_item animation and replaces its interpolator with an accelerating one. It
     * makes the button visible in the same step, so the button appears as the animation starts.
     */
    private void animator(ImageButton button) {
        Animation anim;
        anim = AnimationUtils.loadAnimation(getContext(), R.anim.color_item);
        anim.setInterpolator(new AccelerateInterpolator());
        button.setAnimation(anim);
        button.setVisibility(View.VISIBLE);
        anim.start();
    }

    /**
     * Replaces any earlier listener; passing null makes a tap only dismiss the dialog.
     */
    public void setColorListener(ColorListener listener) {
        this.myColorListener = listener;
    }
}
