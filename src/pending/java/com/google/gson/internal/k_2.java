package com.google.gson.internal;

import io.reactivex.functions.Function4;

import java.util.concurrent.ConcurrentSkipListMap;

public class k_2 implements o, Function4 {
    public static boolean[] a = new boolean[3];

    /**
     * Resets k and l to -1. On each axis where the container behaviour is not 2 and the widget's
     * is 4, it pins the widget to its margins. For example, width 300 with margins 10 and 20 gives
     * left 10, right 280 and width 270. The size is raised to the Y/Z minimum, and k or l becomes
     * 2.
     */
    public static void b(v.f_2 container, u.d_2 system, v.e_2 widget) {
        widget.k = -1;
        widget.l = -1;
        int[] horizontalBehaviour = container.P;
        if (horizontalBehaviour[0] != 2 && widget.P[0] == 4) {
            int left = widget.E.g;
            int right = container.l() - widget.G.g;
            v.c_2 leftAnchor = widget.E;
            leftAnchor.i_2 = system.l(leftAnchor);
            v.c_2 rightAnchor = widget.G;
            rightAnchor.i_2 = system.l(rightAnchor);
            system.d(widget.E.i_2, left);
            system.d(widget.G.i_2, right);
            widget.k = 2;
            widget.V = left;
            int width = right - left;
            widget.R = width;
            int minWidth = widget.Y;
            if (width < minWidth) {
                widget.R = minWidth;
            }
        }
        int[] verticalBehaviour = container.P;
        if (verticalBehaviour[1] != 2 && widget.P[1] == 4) {
            int top = widget.F.g;
            int bottom = container.i() - widget.H.g;
            v.c_2 topAnchor = widget.F;
            topAnchor.i_2 = system.l(topAnchor);
            v.c_2 bottomAnchor = widget.H;
            bottomAnchor.i_2 = system.l(bottomAnchor);
            system.d(widget.F.i_2, top);
            system.d(widget.H.i_2, bottom);
            // The baseline is fixed at top + X when X > 0 or d0 is 8.
            if (widget.X > 0 || widget.d0 == 8) {
                v.c_2 baselineAnchor = widget.I;
                baselineAnchor.i_2 = system.l(baselineAnchor);
                system.d(widget.I.i_2, top + widget.X);
            }
            widget.l = 2;
            widget.W = top;
            int height = bottom - top;
            widget.S = height;
            int minHeight = widget.Z;
            if (height < minHeight) {
                widget.S = minHeight;
            }
        }
    }

    public void d(float width, float height, u2.l_2 target) {
        throw null;
    }

    /**
     * True only when every bit of mask is set, so mask 0 always gives true.
     */
    public static final boolean c(int value, int mask) {
        return (value & mask) == mask;
    }

    @Override
    public Object apply(Object t1, Object t2, Object t3, Object t4) {
        rg.i.f(t1, "t1");
        rg.i.f(t2, "t2");
        rg.i.f(t3, "t3");
        rg.i.f(t4, "t4");
        // Non-short-circuit OR: all four values are unboxed, and the result is true if any of them
        // is true.
        return Boolean.valueOf(((Boolean) t1).booleanValue() | ((Boolean) t2).booleanValue() | ((Boolean) t3).booleanValue() | ((Boolean) t4).booleanValue());
    }

    @Override
    public Object e() {
        return new ConcurrentSkipListMap();
    }
}
