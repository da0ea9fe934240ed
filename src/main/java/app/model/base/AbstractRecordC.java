/*
 * Empty abstract base whose only role is to declare the DataRecord interface.
 */
package app.model.base;

import records.DataRecord;

public abstract class AbstractRecordC implements DataRecord {
}
