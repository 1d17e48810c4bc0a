/*
 * Parcelable record of one notification: its strings, time, id, icon bytes, a PendingIntent and a
 * RemoteViews. The parcel constructor and writeToParcel must read and write the fields in exactly
 * the same order, because Parcel values are positional. The icon is sent as a length followed by
 * the bytes, so the reader can size its array first. CREATOR, built by NotificationItemCreator, is
 * how the platform rebuilds items.
 */
package always.on.display.very.good.amoled.nice.packa.usa.adapters;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

@SuppressWarnings({"DefaultFileTemplate", "SpellCheckingInspection"})
public class NotificationItem implements Parcelable
{
    String name;
    String title;
    String pakage;
    String keyNoty;
    private String tagNoty;
    int idNoty;
    long time;
    byte[] imaBitmap;

    PendingIntent pendingIntent;
    private String nameApp;
    private RemoteViews remoteView;
    // nameApp and these flags are not written to the parcel, so after a round trip they come back
    // as null and false.
    private boolean stateWifi, statePlane, isDelete;

    public NotificationItem()
    {
    }

    // Parcelable requires a public static field with this exact name, and it is looked up when
    // items are unparceled.
    public static final Creator CREATOR = new NotificationItemCreator();

    protected NotificationItem(Parcel in)
    {
        name = in.readString();
        title = in.readString();
        pendingIntent = in.readParcelable(PendingIntent.class.getClassLoader());
        time = in.readLong();
        pakage = in.readString();
        idNoty = in.readInt();
        tagNoty = in.readString();
        keyNoty = in.readString();
        remoteView = in.readParcelable(RemoteViews.class.getClassLoader());
        // The length is read first to allocate the array that readByteArray then fills. This
        // mirrors the writeInt-then-writeByteArray order in writeToParcel.
        imaBitmap = new byte[in.readInt()];
        in.readByteArray(imaBitmap);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeParcelable(pendingIntent, flags);
        dest.writeLong(time);
        dest.writeString(pakage);
        dest.writeInt(idNoty);
        dest.writeString(tagNoty);
        dest.writeString(keyNoty);
        dest.writeParcelable(remoteView, flags);
        // Writing the length before the bytes lets the parcel constructor allocate an array of the
        // right size.
        dest.writeInt(imaBitmap.length);
        dest.writeByteArray(imaBitmap);

    }

    public byte[] getImaBitmap()
    {
        return imaBitmap;
    }

    public void setImaBitmap(byte[] imBitmap)
    {
        this.imaBitmap = imBitmap;
    }

    public void setKeyNoty(String keyNoty)
    {
        this.keyNoty = keyNoty;
    }

    public void setTagNoty(String tagNoty)
    {
        this.tagNoty = tagNoty;
    }

    public void setIsDelete(boolean isDelete)
    {
        this.isDelete = isDelete;
    }

    @Override
    public int describeContents()
    {
        // Returns 0, so no special contents such as file descriptors are flagged.
        return 0;
    }

    public String getPakage()
    {
        return pakage;
    }

    public void setPakage(String pakage)
    {
        this.pakage = pakage;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public void setIdNoty(int idNoty)
    {
        this.idNoty = idNoty;
    }

    public String getName()
    {
        return name;
    }

    public long getTime()
    {
        return time;
    }

    public String getTitle()
    {
        return title;
    }

    public void setPendingIntent(PendingIntent pendingIntent)
    {
        this.pendingIntent = pendingIntent;
    }

    public void setRemoteView(RemoteViews remoteView)
    {
        this.remoteView = remoteView;
    }
}
