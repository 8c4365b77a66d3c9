/*
 * Declares an empty marker interface with no members to implement.
 */
package app.parcel;

public interface ParcelMarker {
}
