/*
 * Marker view interface whose presenter type is DialSelectPresenter.
 */
package com.dradanor.orunningplus.function.dialSelect;

import com.dradanor.orunningplus.base.BaseView;

public interface DialSelectView extends BaseView<DialSelectPresenter> {
}
