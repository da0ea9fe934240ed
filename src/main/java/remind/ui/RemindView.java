/*
 * Marker view type for the reminder screen; RemindPresenter casts it to AddRemindActivity.
 */
package remind.ui;

import mvp.BaseView;

public interface RemindView extends BaseView {

}
