package com.dradanor.orunningplus.function.ai;

import android.text.method.PasswordTransformationMethod;

/**
 * Hides the typed API key behind dots while it is not toggled visible.
 */
public final class MaskTransformation extends PasswordTransformationMethod {
}
