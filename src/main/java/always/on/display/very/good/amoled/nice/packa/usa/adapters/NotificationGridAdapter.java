/*
 * Grid adapter that turns a list of NotificationItem objects into icon cells. Each cell is
 * inflated fresh and gets an image decoded from the item's stored icon bytes, unless the item's
 * package equals one fixed package name. The list is held by reference, so a redraw uses its
 * current size and contents.
 */
package always.on.display.very.good.amoled.nice.packa.usa.adapters;

import always.on.display.very.good.amoled.nice.packa.usa.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public class NotificationGridAdapter extends BaseAdapter
{

    private Context context;
    /**
     * This is a raw list, and getView casts each element to NotificationItem, so every element
     * must be of that type.
     */
    private List listNoti;

    public NotificationGridAdapter(List listNoti, Context context)
    {
        this.listNoti = listNoti;
        this.context = context;
    }

    @Override
    public int getCount()
    {
        return listNoti.size();
    }

    @Override
    public Object getItem(int position)
    {
        return listNoti.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertViewN = inflater.inflate(R.layout.content_grid_noti, null);

        String pakage = ((NotificationItem) listNoti.get(position)).getPakage();
        ImageView imgNoti = (ImageView) convertViewN.findViewById(R.id.img_noti);

        // Items from this one package get no icon: the image view is set to GONE, so it takes no
        // space in the cell.
        if (pakage.equals("com.sink.apps.always.on.display.amoled"))
        {
            imgNoti.setVisibility(View.GONE);
        } else
        {
            try
            {
                // If the bytes are null, the image view keeps its layout default. Bytes that
                // cannot be decoded make decodeByteArray return null, and that case is skipped
                // too.
                if (((NotificationItem) listNoti.get(position)).getImaBitmap() != null)
                {
                    Bitmap bmp = BitmapFactory.decodeByteArray(((NotificationItem) listNoti.get(position)).getImaBitmap(),
                            0, ((NotificationItem) listNoti.get(position)).getImaBitmap().length);
                    if (bmp != null)
                    {
                        imgNoti.setImageBitmap(bmp);
                    }
                }
            } catch (Exception e)
            {
                // A decoding exception is only printed, so the cell is still returned without the
                // icon.
                e.printStackTrace();
            }
        }

        return convertViewN;
    }
}
