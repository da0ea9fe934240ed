/*
 * Click listener that routes a click to one of eleven static DateSelectView handlers, passing the
 * view it was built with and the clicked View; the selector value fixed at construction picks the
 * handler.
 */
package ui.dateview.listener;

import android.view.View;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

// Forwards a click to the DateSelectView handler chosen by selector.
public final class DateSelectClickListener implements View.OnClickListener {
    /**
     * Selector values 0 through 9 map to the first through tenth handler; every other value,
     * including negatives and anything above 9, reaches the eleventh.
     */
    public final int selector;
    public final com.dradanor.orunningplus.view.dateView.DateSelectView dateSelectView;

    @Override
    public final void onClick(View v) {
        int i = selector;
        switch (i) {
            case 0:
                DateSelectView.onFirstItemClick(dateSelectView, v);
                break;
            case 1:
                DateSelectView.onSecondItemClick(dateSelectView, v);
                break;
            case 2:
                DateSelectView.onThirdItemClick(dateSelectView, v);
                break;
            // Example: selector 3 reaches this case and calls onFourthItemClick.
            case 3:
                DateSelectView.onFourthItemClick(dateSelectView, v);
                break;
            case 4:
                DateSelectView.onFifthItemClick(dateSelectView, v);
                break;
            case 5:
                DateSelectView.onSixthItemClick(dateSelectView, v);
                break;
            case 6:
                DateSelectView.onSeventhItemClick(dateSelectView, v);
                break;
            case 7:
                DateSelectView.onEighthItemClick(dateSelectView, v);
                break;
            case 8:
                DateSelectView.onNinthItemClick(dateSelectView, v);
                break;
            case 9:
                DateSelectView.onTenthItemClick(dateSelectView, v);
                break;
            default:
                DateSelectView.onEleventhItemClick(dateSelectView, v);
                break;
        }
    }

    /**
     * Neither argument is checked; a null dateSelectView is passed on to the handler as it is.
     */
    public DateSelectClickListener(DateSelectView dateSelectView, int selector) {
        this.selector = selector;
        this.dateSelectView = dateSelectView;
    }

}
