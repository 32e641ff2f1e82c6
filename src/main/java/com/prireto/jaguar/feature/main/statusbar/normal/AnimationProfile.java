package com.prireto.jaguar.feature.main.statusbar.normal;

import java.util.Arrays;
import java.util.List;

/**
 * The timing of the remote-command progress line. Steps are in units of 0 to 100 (the full
 * width); StatusBarRemoteProgressView multiplies them by 20 into drawn progress.
 */
public final class AnimationProfile {

    public static final int FULL = 100;

    /** Time to fill the rest of the line once a command has succeeded. */
    public static final long FINISH_DURATION = 400;

    /** Time to empty the line once a command has failed. */
    public static final long REVERT_DURATION = 400;

    private AnimationProfile() {
    }

    /** One animated stretch of the line: from start to end in duration milliseconds. */
    public static final class AnimationStep {
        public final int start;
        public final int end;
        public final long duration;

        public AnimationStep(int start, int end, long duration) {
            this.start = start;
            this.end = end;
            this.duration = duration;
        }
    }

    /** From the current position to the full width. */
    public static AnimationStep getFinishAnimationStep(int current) {
        return new AnimationStep(current, FULL, FINISH_DURATION);
    }

    /** From the current position back to empty. */
    public static AnimationStep getRevertAnimationStep(int current) {
        return new AnimationStep(current, 0, REVERT_DURATION);
    }

    /**
     * A vehicle-status request: quick at first, then slower and slower, so the line never reaches
     * the end before the vehicle answers.
     */
    public static final class VehicleStatus {
        private static final List<AnimationStep> STEPS = Arrays.asList(
            new AnimationStep(0, 30, 1500),
            new AnimationStep(30, 60, 10000),
            new AnimationStep(60, 80, 30000),
            new AnimationStep(80, 95, 60000));

        private VehicleStatus() {
        }

        public static List<AnimationStep> getAnimationSteps() {
            return STEPS;
        }
    }
}
