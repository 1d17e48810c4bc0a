/*
 * Parcelable creator that rebuilds a NotificationItem through its parcel constructor and allocates
 * typed arrays of the requested size.
 */
package always.on.display.very.good.amoled.nice.packa.usa.adapters;

import android.os.Parcel;
import android.os.Parcelable;

class NotificationItemCreator implements Parcelable.Creator<NotificationItem>
{
    @Override
    public NotificationItem createFromParcel(Parcel in)
    {
        return new NotificationItem(in);
    }

    @Override
    public NotificationItem[] newArray(int size)
    {
        return new NotificationItem[size];
    }
}
