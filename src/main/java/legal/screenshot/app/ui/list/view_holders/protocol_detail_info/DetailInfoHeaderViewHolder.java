/*
 * Fills the header of a protocol's detail screen: the creation date, an optional shelf-life row,
 * the image count, and the capturing app's icon and name. Incoming date strings are reformatted
 * through DateUtils. The shelf-life row shows only when the header has a store date, and the
 * generator sets one only for paid protocols.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_detail_info;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.ProtocolAppInfo;
import legal.screenshot.app.ui.entities.protocol_detail_info.ProtocolDetailInfoHeader;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;
import legal.screenshot.app.utils.DateUtils;

public class DetailInfoHeaderViewHolder extends BaseViewHolder {
    private TextView commitDateText;
    private ImageView appIconImage;
    private TextView appNameText;
    private TextView imageQuantityText;
    private View shelfLifeView;
    private TextView shelfLifeText;

    public DetailInfoHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, parent, R.layout.item_protocol_detail_info_header);

        appIconImage = findViewById(R.id.app_icon_image);
        appNameText = findViewById(R.id.app_name_text);
        commitDateText = findViewById(R.id.commit_date_text);
        imageQuantityText = findViewById(R.id.image_quantity_text);
        shelfLifeText = findViewById(R.id.shelf_life_text);
        shelfLifeView = findViewById(R.id.shelf_life_view);
    }

    /**
     * appInfo must be non-null, because both its icon path and its name are read without a check.
     */
    public void bind(ProtocolDetailInfoHeader item) {
        // Дата публикации
        setCommitDate(item);

        // Срок хранения
        setShelfLife(item);

        // Количество изображений
        setImageQuantity(item);

        // Иконка приложения
        ProtocolAppInfo appInfo = item.getAppInfo();
        setAppIcon(appInfo);

        // Имя приложения
        appNameText.setText(appInfo.getAppName());
    }

    private void setImageQuantity(ProtocolDetailInfoHeader item) {
        imageQuantityText.setText(String.valueOf(item.getImageQuantity()));
    }

    private void setCommitDate(ProtocolDetailInfoHeader item) {
        // The raw creation date carries time, milliseconds and a zone, the same pattern
        // ProtocolsGenerator uses for grouping by day.
        String originalFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS zzz";
        String newFormat = "dd.MM.yyyy \u0432 HH:mm"; // 09.03.2021 в 19:45
        String commitDate = DateUtils.convertDateString(item.getCommitDate(), originalFormat, newFormat);
        commitDateText.setText(commitDate);
    }

    private void setAppIcon(ProtocolAppInfo appInfo) {
        File file = null;
        String iconLocalPath = appInfo.getIconLocalPath();

        // A null or empty path leaves the file null.
        if (TextUtils.isEmpty(iconLocalPath) == false) {
            file = new File(iconLocalPath);
        }

        // Передать null, чтобы Picasso загрузил заглушку
        Picasso.get().load(file).placeholder(R.drawable.ic_unknown_app).into(appIconImage);
    }

    private void setShelfLife(ProtocolDetailInfoHeader item) {
        String storeBeforeDate = item.getStoreBeforeDate();
        // Only null hides the row. An empty string would show the row and be passed to the
        // converter.
        boolean isShowing = storeBeforeDate != null;

        shelfLifeView.setVisibility(isShowing ? View.VISIBLE : View.GONE);

        if (isShowing == false) {
            return;
        }

        // The store date arrives as a plain year-month-day string without a time part, unlike the
        // creation date.
        String originalFormat = "yyyy-MM-dd";
        String newFormat = "до dd.MM.yyyy"; // до 09.03.2023
        String shelfLife = DateUtils.convertDateString(storeBeforeDate, originalFormat, newFormat);
        shelfLifeText.setText(shelfLife);
    }
}
