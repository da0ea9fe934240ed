package picture;

/** The app's R.id under the name that its callers use. */
public final class TrainingRangeQuery extends com.dradanor.orunningplus.R.id {}
