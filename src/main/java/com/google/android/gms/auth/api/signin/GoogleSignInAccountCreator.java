/*
 * Rebuilds a GoogleSignInAccount from a safe-parcel encoded Parcel. createFromParcel reads the
 * object header to find where this object's data ends. It then reads field headers one at a time
 * and uses each field id to fill a local value. Finally it passes all the values to the account
 * constructor. A field missing from the parcel keeps its null or zero default, and a field with an
 * unknown id is skipped, so extra fields do not stop parsing.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Parcel position where this object's data ends; the loop below reads only up to this
        // point.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTimeSecs = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which carry the field id; the
            // SafeParcelReader calls use the full header to find the field's size.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    idToken = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    email = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    displayName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    photoUrl = SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    expirationTimeSecs = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 9:
                    obfuscatedIdentifier = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    grantedScopes = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    givenName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 12:
                    familyName = SafeParcelReader.createString(parcel, readInt);
                    break;
                // Skips an unknown id by the size in its header, so parsing goes on with the next
                // field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the end position, which catches a parcel whose
        // field sizes do not add up.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
