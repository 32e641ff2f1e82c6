package com.prireto.jaguar.feature.schedules.ui;

/**
 * Which end of the off-peak (eco) charging window a time picker edits.
 */
public enum EcoDranoVoType {
    START,
    END
}
