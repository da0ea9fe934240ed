/*
 * One click listener serves several card-type buttons: each instance is built with a card type
 * index and, on click, opens the card detail activity with that index in the "BusinessCardType"
 * extra. Indices 0 to 7 pass through unchanged, and any other value, negative ones included, is
 * sent as 8. The listener keeps no state beyond the two final fields set in the constructor.
 */
package app.businesscard;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.businessCard.BusinessCardActivity;
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessCardTypeClickListener implements View.OnClickListener {

    /**
     * Index chosen when the listener is built; it selects the extra value sent on every click.
     */
    public final int cardType;
    /**
     * Source activity for the intent and the component that starts it.
     */
    public final BusinessCardActivity activity;

    /**
     * Each button gets its own instance, so the index is fixed per button.
     */
    public BusinessCardTypeClickListener(BusinessCardActivity businessCardActivity, int cardType) {
        this.cardType = cardType;
        this.activity = businessCardActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Copied into a local before branching; the fields are final, so the copy changes nothing.
        int type = this.cardType;
        BusinessCardActivity businessCardActivity = this.activity;
        // Every case builds the same intent and differs only in the extra value, so a new card
        // type needs a case here and matching handling in the target activity.
        switch (type) {
            case 0: {
                int flag = BusinessCardActivity.defaultFlag;
                // Throws if the activity field is null, before any intent is built.
                Intrinsics.checkNotNullParameter(businessCardActivity, "this$0");
                // Explicit intent, so only the named activity class can receive it.
                Intent intent = new Intent(businessCardActivity, (Class<?>) WechatBusinessCardActivity.class);
                // The receiver reads this extra to decide which card type to edit or show.
                intent.putExtra("BusinessCardType", 0);
                businessCardActivity.startActivity(intent);
                return;
            }
            case 1: {
                int flag = BusinessCardActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(businessCardActivity, "this$0");
                Intent intent = new Intent(businessCardActivity, (Class<?>) WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 1);
                businessCardActivity.startActivity(intent);
                return;
            }
            case 2: {
                int flag = BusinessCardActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(businessCardActivity, "this$0");
                Intent intent = new Intent(businessCardActivity, (Class<?>) WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 2);
                businessCardActivity.startActivity(intent);
                return;
            }
            case 3: {
                int flag = BusinessCardActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(businessCardActivity, "this$0");
                Intent intent = new Intent(businessCardActivity, (Class<?>) WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 3);
                businessCardActivity.startActivity(intent);
                return;
            }
            case 4: {
                int flag = BusinessCardActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(businessCardActivity, "this$0");
                Intent intent = new Intent(businessCardActivity, (Class<?>) WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 4);
                businessCardActivity.startActivity(intent);
                return;
            }
            case 5: {
                int flag = BusinessCardActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(businessCardActivity, "this$0");
                Intent intent = new Intent(businessCardActivity, (Class<?>) WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 5);
                businessCardActivity.startActivity(intent);
                return;
            }
            case 6: {
                int flag = BusinessCardActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(businessCardActivity, "this$0");
                Intent intent = new Intent(businessCardActivity, (Class<?>) WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 6);
                businessCardActivity.startActivity(intent);
                return;
            }
            case 7: {
                int flag = BusinessCardActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(businessCardActivity, "this$0");
                Intent intent = new Intent(businessCardActivity, (Class<?>) WechatBusinessCardActivity.class);
                intent.putExtra("BusinessCardType", 7);
                businessCardActivity.startActivity(intent);
                return;
            }
            // Catches every index outside 0 to 7; for example, 9 or -1 both open the activity with
            // type 8.
            default: {
                int flag = BusinessCardActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(businessCardActivity, "this$0");
                Intent intent = new Intent(businessCardActivity, (Class<?>) WechatBusinessCardActivity.class);
                // The fallback value 8 is fixed here rather than taken from cardType.
                intent.putExtra("BusinessCardType", 8);
                businessCardActivity.startActivity(intent);
                return;
            }
        }
    }
}
