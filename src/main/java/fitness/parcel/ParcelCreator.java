/*
 * Rebuilds fitness request and result objects from a Parcel. Each creator instance builds one
 * type, and the int passed to the constructor picks it: kinds 0 to 28 have their own cases, and
 * every other value falls to a default. Every createFromParcel branch follows the same steps.
 * validateObjectHeader returns the object's end offset, and a loop then reads field headers until
 * the data position reaches that offset. Each recognised field id is decoded into a local, and any
 * other id is skipped by its size. Finally ensureAtEnd checks the position before the constructor
 * is called. newArray uses the same kind numbering as createFromParcel, so the two switches must
 * stay aligned case for case, and locals for fields absent from the parcel keep the defaults set
 * before each loop.
 */
package fitness.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.GoalsReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.request.zzan;
import com.google.android.gms.fitness.request.zzar;
import com.google.android.gms.fitness.request.zzat;
import com.google.android.gms.fitness.request.zzav;
import com.google.android.gms.fitness.request.zzax;
import com.google.android.gms.fitness.request.zzbb;
import com.google.android.gms.fitness.request.zzbd;
import com.google.android.gms.fitness.request.zzbf;
import com.google.android.gms.fitness.request.zzbh;
import com.google.android.gms.fitness.request.zzf;
import com.google.android.gms.fitness.request.zzh;
import com.google.android.gms.fitness.request.zzk;
import com.google.android.gms.fitness.request.zzp;
import com.google.android.gms.fitness.request.zzs;
import com.google.android.gms.fitness.request.zzv;
import com.google.android.gms.fitness.result.BleDevicesResult;
import com.google.android.gms.fitness.result.DailyTotalResult;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.DataSourcesResult;
import com.google.android.gms.fitness.result.DataTypeResult;
import com.google.android.gms.internal.fitness.p0_2;

import java.util.ArrayList;

/**
 * Parcel creator for the fitness request and result types; {@code kind} selects which type is built.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the target type for both newArray and createFromParcel, and cannot change after
     * construction because it is final. Values 0 to 28 match explicit cases. Every other value,
     * including negatives, reaches the default branches, which both use DataTypeResult.
     */
    public final int kind;

    /**
     * Stores the selector without a range check, so any int is accepted. An out-of-range value
     * such as 40 behaves exactly like the DataTypeResult kind.
     */
    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Returns an array of the requested length whose element type matches what createFromParcel
     * builds for the same kind. Code that reads arrays through this creator expects the two to
     * agree, so adding a kind means adding a case with the same number to both switches.
     */
    @Override
    public final Object[] newArray(int i) {
        // Mirrors createFromParcel case for case. For example, kind 16 yields DataReadRequest
        // arrays here and DataReadRequest objects there, and kind 25 yields BleDevicesResult in
        // both places.
        switch (this.kind) {
            case 0:
                return new zzan[i];
            case 1:
                return new SessionInsertRequest[i];
            case 2:
                return new SessionReadRequest[i];
            case 3:
                return new zzar[i];
            case 4:
                return new zzat[i];
            case 5:
                return new zzav[i];
            case 6:
                return new zzax[i];
            case 7:
                return new StartBleScanRequest[i];
            case 8:
                return new zzbb[i];
            case 9:
                return new zzbd[i];
            case 10:
                return new zzbf[i];
            case 11:
                return new zzbh[i];
            case 12:
                return new zzf[i];
            case 13:
                return new zzh[i];
            case 14:
                return new DataDeleteRequest[i];
            case 15:
                return new zzk[i];
            case 16:
                return new DataReadRequest[i];
            case 17:
                return new DataSourcesRequest[i];
            case 18:
                return new DataTypeCreateRequest[i];
            case 19:
                return new zzp[i];
            case 20:
                return new DataUpdateListenerRegistrationRequest[i];
            case 21:
                return new zzs[i];
            case 22:
                return new DataUpdateRequest[i];
            case 23:
                return new zzv[i];
            case 24:
                return new GoalsReadRequest[i];
            case 25:
                return new BleDevicesResult[i];
            case 26:
                return new DailyTotalResult[i];
            case 27:
                return new DataReadResult[i];
            case 28:
                return new DataSourcesResult[i];
            // Any kind not listed above, such as 29 or -1, produces DataTypeResult arrays, which
            // matches the default branch of createFromParcel.
            default:
                return new DataTypeResult[i];
        }
    }

    /**
     * Decodes one object starting at the parcel's current position and leaves the position at that
     * object's recorded end. If the header or a field is malformed, the SafeParcelReader calls
     * throw. ensureAtEnd also throws if the loop stopped anywhere but the end offset. In both
     * cases no object is constructed for that read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // In every branch a field header int carries the field id in its low 16 bits and the body
        // size in its high 16 bits, or a marker meaning the size follows as the next int. Casting
        // to char keeps only the id: a header of 0x00080003 gives id 3 with an 8-byte body. Ids a
        // branch does not list are skipped by their size, so parcels that carry extra fields still
        // decode.
        switch (this.kind) {
            case 0: {
                // Reads the object header and returns the absolute offset where this object's
                // bytes end. The while loop stops at that offset, and ensureAtEnd confirms the
                // cursor stopped exactly there.
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder1 = null;
                PendingIntent intent = null;
                IBinder binder3 = null;
                // The loop is bounded by the end offset rather than by a field count. Fields may
                // therefore arrive in any order, and if an id repeats, the later value overwrites
                // the earlier one.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the low 16 bits are compared against ids. The size bits stay in header,
                    // which is passed to each reader call so it can find the body length.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Id 1 and id 3 are both binders, read into separate locals and passed as
                        // the first and third constructor arguments.
                        binder1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 2) {
                        // createParcelable decodes the nested object through PendingIntent.CREATOR
                        // and returns null when the field's body size is zero.
                        intent = (PendingIntent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 3) {
                        // Any id other than 1, 2 or 3 is skipped using its encoded size. This
                        // keeps the cursor aligned on the next field header instead of reading the
                        // body as one.
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                // Throws if the cursor is not exactly at end. This catches a field whose declared
                // size disagreed with how much its reader consumed.
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Fields missing from the parcel arrive as null. The constructor receives the
                // values in field-id order 1, 2, 3.
                return new zzan(binder1, intent, binder3);
            }
            // Layout: Session at id 1, a list of DataSet at id 2, a list of DataPoint at id 3 and
            // a binder at id 4. Any other id is skipped.
            case 1: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Session session = null;
                ArrayList dataSets = null;
                ArrayList dataPoints = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        session = (Session) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Session.CREATOR);
                    } else if (fieldId == 2) {
                        // createTypedList returns null when the field's body size is zero. An
                        // empty-sized field therefore gives null here, not an empty list, and the
                        // same holds for the DataPoint list at id 3.
                        dataSets = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataSet.CREATOR);
                    } else if (fieldId == 3) {
                        dataPoints = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataPoint.CREATOR);
                    } else if (fieldId != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are passed in field-id order 1 to 4. Any field absent from the parcel
                // reaches the constructor as null.
                return new SessionInsertRequest(session, dataSets, dataPoints, binder);
            }
            // Uses a switch instead of an if chain because this layout decodes twelve ids. The
            // char literals below are just ids written as characters: '\b' is 8, '\t' is 9, '\n'
            // is 10, '\f' is 12 and '\r' is 13.
            case 2: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String text1 = null;
                String text2 = null;
                ArrayList dataTypes = null;
                ArrayList dataSources = null;
                ArrayList strings = null;
                IBinder binder = null;
                // The longs for ids 3 and 4 default to 0 when their fields are absent.
                long long3 = 0;
                long long4 = 0;
                boolean flag8 = false;
                boolean flag7 = false;
                boolean flag13 = false;
                // Id 12 defaults to true, unlike every other flag in this file. A parcel without
                // field 12 still builds the request with that argument set to true.
                boolean flag12 = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            text2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            long3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            long4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            // The DataType list at id 5 and the DataSource list at id 6 are each
                            // null if their field is empty-sized or absent.
                            dataTypes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataType.CREATOR);
                            break;
                        case 6:
                            dataSources = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
                            break;
                        case 7:
                            flag7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\b':
                            flag8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            // createStringList reads a list of strings for id 9, which is null for
                            // a zero-sized field.
                            strings = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createStringList(parcel, header);
                            break;
                        case '\n':
                            binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                            break;
                        // Id 11 has no decoder for this type. It shares the skip branch with every
                        // unlisted id.
                        case 11:
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        // Cases placed after default in the source still match their own values,
                        // because the position of default does not affect which label is chosen.
                        // Id 12 lands here and id 13 lands on the next case.
                        case '\f':
                            flag12 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\r':
                            flag13 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-id order 1 to 10, then 12 and 13, even though the locals
                // for ids 7 and 8 were declared in the other order.
                return new SessionReadRequest(text1, text2, long3, long4, dataTypes, dataSources, flag7, flag8, strings, binder, flag12, flag13);
            }
            // Layout: PendingIntent at id 1 and binder at id 2. Every other id is skipped.
            case 3: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        pendingIntent = (PendingIntent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        iBinder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Either argument is null if its field was absent.
                return new zzar(pendingIntent, iBinder);
            }
            // Layout: Session at id 1 and binder at id 2. Both are null when absent.
            case 4: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Session session = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        session = (Session) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Session.CREATOR);
                    } else if (fieldId != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // The Session is passed first and the binder second, matching field-id order.
                return new zzat(session, binder);
            }
            // Layout: strings at ids 1 and 2 and a binder at id 3. createString also returns null
            // for a zero-sized field.
            case 5: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String text1 = null;
                String text2 = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        text2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-id order 1, 2, 3.
                return new zzav(text1, text2, binder);
            }
            // Same field layout as kind 3 (PendingIntent at id 1, binder at id 2), but the result
            // is a zzax instead of a zzar.
            case 6: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        pendingIntent = (PendingIntent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        iBinder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Either argument is null when its field is absent.
                return new zzax(pendingIntent, iBinder);
            }
            // Layout: DataType list at id 1, binders at ids 2 and 4, and an int at id 3.
            case 7: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                ArrayList dataTypes = null;
                IBinder binder2 = null;
                IBinder binder4 = null;
                int value3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        dataTypes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataType.CREATOR);
                    } else if (fieldId == 2) {
                        binder2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        // readInt checks that the field body is 4 bytes before reading it. A field
                        // 3 written with a different size makes the read throw instead of
                        // misreading.
                        value3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // value3 stays 0 when field 3 is absent. The arguments are in field-id order 1 to
                // 4.
                return new StartBleScanRequest(dataTypes, binder2, value3, binder4);
            }
            // Layout: two binders, at ids 1 and 2. Any other id is skipped.
            case 8: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder1 = null;
                IBinder binder2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        binder1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field-id order, and either one is null if missing.
                return new zzbb(binder1, binder2);
            }
            // Layout: Subscription at id 1, boolean at id 2 and binder at id 3.
            case 9: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Subscription subscription = null;
                IBinder binder = null;
                boolean flag2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        subscription = (Subscription) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Subscription.CREATOR);
                    } else if (fieldId == 2) {
                        // readBoolean reads the field's int body and treats any nonzero value as
                        // true. The flag stays false when id 2 is absent.
                        flag2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // The flag (id 2) sits between the Subscription and the binder, matching field-id
                // order.
                return new zzbd(subscription, flag2, binder);
            }
            // Only ids 2 and 3 are decoded. There is no branch for id 1, so a field 1 in the
            // parcel goes to skipUnknownField.
            case 10: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        text = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // The binder (id 3) is passed before the string (id 2), so constructor order
                // differs from field order here.
                return new zzbf(binder, text);
            }
            // Layout: DataType at id 1, DataSource at id 2 and binder at id 3.
            case 11: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                DataType dataType = null;
                DataSource dataSource = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        dataType = (DataType) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, DataType.CREATOR);
                    } else if (fieldId == 2) {
                        dataSource = (DataSource) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, DataSource.CREATOR);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Unlike every other binder in this file, this one goes through p0_2.I before
                // reaching the constructor. zzbh receives whatever that call returns, and the call
                // runs even when field 3 was absent and the binder is null.
                return new zzbh(dataType, dataSource, p0_2.I(binder));
            }
            // Layout: string at id 1, BleDevice at id 2 and binder at id 3.
            case 12: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                BleDevice bleDevice = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        bleDevice = (BleDevice) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, BleDevice.CREATOR);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field-id order. Any absent field is null.
                return new zzf(text, bleDevice, binder);
            }
            // Decodes ids 1, 2 and 4. Id 3 has no branch and is skipped like any unknown id.
            case 13: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                DataType dataType = null;
                boolean flag4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 2) {
                        dataType = (DataType) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, DataType.CREATOR);
                    } else if (fieldId != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The flag comes from id 4 and defaults to false when absent.
                        flag4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are binder, DataType, flag, which is id order 1, 2, 4.
                return new zzh(binder, dataType, flag4);
            }
            // Layout: longs at ids 1 and 2, DataSource, DataType and Session lists at ids 3 to 5,
            // flags at ids 6, 7, 10 and 11, and a binder at id 8.
            case 14: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                ArrayList dataSources = null;
                ArrayList dataTypes = null;
                ArrayList sessions = null;
                IBinder binder = null;
                long long1 = 0;
                boolean flag6 = false;
                boolean flag7 = false;
                boolean flag10 = false;
                boolean flag11 = false;
                long long2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Both longs default to 0 when their fields are absent.
                            long1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            long2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            dataSources = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
                            break;
                        case 4:
                            dataTypes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataType.CREATOR);
                            break;
                        case 5:
                            sessions = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, Session.CREATOR);
                            break;
                        case 6:
                            flag6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            flag7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\b':
                            binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                            break;
                        // Id 9 is not decoded for this type and is skipped with every other
                        // unlisted id.
                        case '\t':
                        default:
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        // Id 10 and id 11 are flags placed after default in the source. They still
                        // match normally and default to false when absent.
                        case '\n':
                            flag10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            flag11 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // The binder (id 8) is passed last, after the flags for ids 10 and 11, so
                // constructor order differs from field order here.
                return new DataDeleteRequest(long1, long2, dataSources, dataTypes, sessions, flag6, flag7, flag10, flag11, binder);
            }
            // Layout: DataSet at id 1, binder at id 2 and flag at id 4. Id 3 is skipped.
            case 15: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                DataSet dataSet = null;
                boolean flag4 = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        dataSet = (DataSet) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, DataSet.CREATOR);
                    } else if (fieldId == 2) {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // The binder is passed before the flag, matching field-id order 2 then 4.
                return new zzk(dataSet, binder, flag4);
            }
            // The widest layout in this file decodes ids 1 to 10, 12 to 14, 18 and 19. Ids 11 and
            // 15 to 17 are not decoded and fall to the skip branch.
            case 16: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                ArrayList dataTypes1 = null;
                ArrayList dataSources2 = null;
                long long3 = 0;
                long long4 = 0;
                ArrayList dataTypes5 = null;
                ArrayList dataSources6 = null;
                DataSource dataSource = null;
                IBinder binder = null;
                ArrayList list18 = null;
                ArrayList list19 = null;
                // The ints for ids 7 and 10, the long for id 8 and the flags for ids 12 and 13 all
                // default to zero or false when absent.
                int value7 = 0;
                int value10 = 0;
                long long8 = 0;
                boolean flag12 = false;
                boolean flag13 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Ids 1 and 5 are both DataType lists, and ids 2 and 6 are both
                            // DataSource lists. Each is kept in its own local and passed in its
                            // own constructor position.
                            dataTypes1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataType.CREATOR);
                            break;
                        case 2:
                            dataSources2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
                            break;
                        case 3:
                            long3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            long4 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            dataTypes5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataType.CREATOR);
                            break;
                        case 6:
                            dataSources6 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
                            break;
                        case 7:
                            value7 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            long8 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\t':
                            // Id 9 is a single DataSource rather than a list. It is null when
                            // absent or empty-sized.
                            dataSource = (DataSource) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, DataSource.CREATOR);
                            break;
                        case '\n':
                            value10 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\f':
                            flag12 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\r':
                            flag13 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 15:
                        case 16:
                        case 17:
                        default:
                            // Ids 15, 16 and 17 are listed only to share the skip branch with
                            // default.
                            com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        case 18:
                            // createIntegerList reads a count followed by that many ints and
                            // returns them boxed. It returns null for a zero-sized field. Ids 18
                            // and 19 use the same reader.
                            list18 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createIntegerList(parcel, header);
                            break;
                        case 19:
                            list19 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createIntegerList(parcel, header);
                            break;
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-id order: 1 to 10, then 12, 13, 14, 18 and 19.
                return new DataReadRequest(dataTypes1, dataSources2, long3, long4, dataTypes5, dataSources6, value7, long8, dataSource, value10, flag12, flag13, binder, list18, list19);
            }
            case 17: {
                // These locals are declared before the header is read. That ordering has no effect
                // because none of them touches the parcel.
                ArrayList dataTypes = null;
                ArrayList values = null;
                IBinder binder = null;
                // Same header read as in every other branch. end is the absolute offset where this
                // object's bytes finish.
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                boolean flag3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        dataTypes = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataType.CREATOR);
                    } else if (fieldId == 2) {
                        // Integer list: field size, then element count, then the values
                        int size = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readSize(parcel, header);
                        // Saves the start of the field body so the cursor can jump past the whole
                        // field once the elements are read.
                        int dataPosition = parcel.dataPosition();
                        // A zero-sized field has no count. Nothing is read, the list stays null,
                        // and the cursor is already past the field.
                        if (size == 0) {
                            values = null;
                        } else {
                            values = new ArrayList();
                            // For example, a body holding count 2 followed by 5 and 9 is 12 bytes
                            // long and produces the list [5, 9].
                            int count = parcel.readInt();
                            for (int i = 0; i < count; i++) {
                                values.add(Integer.valueOf(parcel.readInt()));
                            }
                            // Moves to the body start plus size, so any bytes the element loop did
                            // not consume are passed over. In the 12-byte example this lands right
                            // after the value 9, on the next field header.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldId == 3) {
                        // Flag at id 3, false when absent.
                        flag3 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field-id order 1 to 4. The int list is null when id 2 was
                // absent or empty-sized.
                return new DataSourcesRequest(dataTypes, values, flag3, binder);
            }
            // Layout: string at id 1, list of Field at id 2 and binder at id 3.
            case 18: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                ArrayList fields = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        fields = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, Field.CREATOR);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-id order. The Field list is null when empty-sized or
                // absent.
                return new DataTypeCreateRequest(text, fields, binder);
            }
            // Decodes ids 1 and 3 only. Id 2 is skipped like any unknown id.
            case 19: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // The binder (id 3) is passed before the string (id 1).
                return new zzp(binder, text);
            }
            // Layout: DataSource at id 1, DataType at id 2, PendingIntent at id 3 and binder at id
            // 4.
            case 20: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                DataSource dataSource = null;
                DataType dataType = null;
                PendingIntent pendingIntent = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        dataSource = (DataSource) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, DataSource.CREATOR);
                    } else if (fieldId == 2) {
                        dataType = (DataType) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, DataType.CREATOR);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field-id order. Any of the four may be null when its field is
                // absent.
                return new DataUpdateListenerRegistrationRequest(dataSource, dataType, pendingIntent, binder);
            }
            // Layout: PendingIntent at id 1 and binder at id 2. This is the same shape as kinds 3
            // and 6, but the result is a zzs.
            case 21: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        pendingIntent = (PendingIntent) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Either argument is null when absent.
                return new zzs(pendingIntent, binder);
            }
            // Layout: longs at ids 1 and 2, DataSet at id 3 and binder at id 4.
            case 22: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                long long1 = 0;
                long long2 = 0;
                DataSet dataSet = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // readLong checks for an 8-byte body. Both longs stay 0 when their fields
                        // are absent.
                        long1 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId == 2) {
                        long2 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId == 3) {
                        dataSet = (DataSet) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, DataSet.CREATOR);
                    } else if (fieldId != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-id order 1 to 4.
                return new DataUpdateRequest(long1, long2, dataSet, binder);
            }
            // Single-field layout: only id 1, a binder, is read, and every other id is skipped.
            case 23: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Compares the low 16 bits directly without a fieldId local. The effect is the
                    // same as in the other branches.
                    if (((char) header) != 1) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // zzv receives null if field 1 never appeared.
                return new zzv(binder);
            }
            // Layout: binder at id 1 and three generic lists at ids 2, 3 and 4.
            case 24: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // These lists start empty rather than null because readList fills a list it is
                // given. If id 2, 3 or 4 is absent, the constructor still receives an empty list
                // for it.
                ArrayList list2 = new ArrayList();
                ArrayList list3 = new ArrayList();
                ArrayList list4 = new ArrayList();
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        binder = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 2) {
                        // readList appends the decoded elements to list2, using this class's class
                        // loader to resolve any Parcelable classes inside. A repeated id 2 would
                        // add to the same list instead of replacing it.
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readList(parcel, header, list2, ParcelCreator.class.getClassLoader());
                    } else if (fieldId == 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readList(parcel, header, list3, ParcelCreator.class.getClassLoader());
                    } else if (fieldId != 4) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readList(parcel, header, list4, ParcelCreator.class.getClassLoader());
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // The binder (id 1) comes first, then the three lists in id order 2, 3 and 4.
                return new GoalsReadRequest(binder, list2, list3, list4);
            }
            // Layout: BleDevice list at id 1 and Status at id 2.
            case 25: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                ArrayList devices = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        devices = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, BleDevice.CREATOR);
                    } else if (fieldId != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        status = (Status) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Status (id 2) is passed before the device list (id 1). The list is null when
                // absent or empty-sized.
                return new BleDevicesResult(status, devices);
            }
            // Layout: Status at id 1 and DataSet at id 2.
            case 26: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                DataSet dataSet = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        status = (Status) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    } else if (fieldId != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        dataSet = (DataSet) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, DataSet.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in field-id order, and either one is null when its field is
                // absent.
                return new DailyTotalResult(status, dataSet);
            }
            // Layout: generic lists at ids 1 and 3, Status at id 2, int at id 5 and DataSource
            // list at id 6. Id 4 is not decoded and is skipped.
            case 27: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                // Pre-allocated as in kind 24, so an absent id 1 or 3 gives an empty list. The
                // DataSource list at id 6 is built by createTypedList instead and stays null when
                // absent.
                ArrayList list1 = new ArrayList();
                ArrayList list3 = new ArrayList();
                Status status = null;
                ArrayList dataSources = null;
                int value5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // readList appends into list1, and id 3 appends into list3 the same way,
                        // so each keeps any elements from an earlier field with the same id.
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readList(parcel, header, list1, ParcelCreator.class.getClassLoader());
                    } else if (fieldId == 2) {
                        status = (Status) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    } else if (fieldId == 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readList(parcel, header, list3, ParcelCreator.class.getClassLoader());
                    } else if (fieldId == 5) {
                        // The int at id 5 stays 0 when absent.
                        value5 = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 6) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        dataSources = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-id order 1, 2, 3, 5, 6.
                return new DataReadResult(list1, status, list3, value5, dataSources);
            }
            // Layout: DataSource list at id 1 and Status at id 2.
            case 28: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                ArrayList dataSources = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        dataSources = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createTypedList(parcel, header, DataSource.CREATOR);
                    } else if (fieldId != 2) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        status = (Status) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Status (id 2) is passed before the list (id 1), as in BleDevicesResult.
                return new DataSourcesResult(status, dataSources);
            }
            // Reached for kind 29 and any other value outside 0 to 28. The layout is Status at id
            // 1 and DataType at id 3, and id 2 is skipped.
            default: {
                int end = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
                Status status = null;
                DataType dataType = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        status = (Status) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                    } else if (fieldId != 3) {
                        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        dataType = (DataType) com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, DataType.CREATOR);
                    }
                }
                com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are Status then DataType, and either one is null when its field was
                // absent.
                return new DataTypeResult(status, dataType);
            }
        }
    }
}
