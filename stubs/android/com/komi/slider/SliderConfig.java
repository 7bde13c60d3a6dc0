// Stand-in for SliderConfig of com.komi.slider (not served): how a slide to close behaves. The
// status bar goes from primaryColor to secondaryColor as the content slides; edge limits the
// start of a slide to the screen's top and bottom edges.
package com.komi.slider;

import com.komi.slider.position.SliderPosition;

public class SliderConfig {
    final int primaryColor;
    final int secondaryColor;
    final float velocityThreshold;
    final float distanceThreshold;
    final boolean edge;

    private SliderConfig(Builder builder) {
        primaryColor = builder.primaryColor;
        secondaryColor = builder.secondaryColor;
        velocityThreshold = builder.velocityThreshold;
        distanceThreshold = builder.distanceThreshold;
        edge = builder.edge;
    }

    public static class Builder {
        private int primaryColor;
        private int secondaryColor;
        private float velocityThreshold;
        private float distanceThreshold;
        private boolean edge;

        public Builder primaryColor(int color) {
            primaryColor = color;
            return this;
        }

        public Builder secondaryColor(int color) {
            secondaryColor = color;
            return this;
        }

        // VERTICAL is the only position.
        public Builder position(SliderPosition position) {
            return this;
        }

        // Pixels per second.
        public Builder velocityThreshold(float threshold) {
            velocityThreshold = threshold;
            return this;
        }

        // Fraction of the content's height.
        public Builder distanceThreshold(float threshold) {
            distanceThreshold = threshold;
            return this;
        }

        public Builder edge(boolean edge) {
            this.edge = edge;
            return this;
        }

        public SliderConfig build() {
            return new SliderConfig(this);
        }
    }
}
