package com.dradanor.orunningplus.function.googleDrive;

/**
 * The Google Drive backup screen's presenter as the screen and its data source hold it.
 */
public interface DriveSyncPresenter {
}
