/*
 * Hosts a looping horizontal pager of a protocol's media pages, with page indicators kept in step.
 * The constructor must set up the indicators, then the pager, then the adapter, because
 * initAdapter attaches the adapter to the pager field set earlier. bind builds the page items with
 * ProtocolImagesGenerator, gives them to the adapter and sizes the indicators. Image clicks from
 * the inner page holders come through this class and go to the listener saved by bind.
 */
package legal.screenshot.app.ui.list.view_holders.protocol_detail_info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lsjwzh.widget.recyclerviewpager.LoopRecyclerViewPager;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.List;

import legal.screenshot.app.R;
import legal.screenshot.app.data.entities.LocalImage;
import legal.screenshot.app.ui.entities.list.ListItem;
import legal.screenshot.app.ui.entities.protocol_detail_info.ProtocolImages;
import legal.screenshot.app.ui.list.adapter.protocol_detail_info.ProtocolImagesAdapter;
import legal.screenshot.app.ui.list.generators.protocol_detail_info.ProtocolImagesGenerator;
import legal.screenshot.app.ui.list.view_holders.base.BaseViewHolder;
import legal.screenshot.app.ui.utils.media.PlayerExtension;
import legal.screenshot.app.ui.views.PageIndicatorsView;

public class ProtocolImagesViewHolder extends BaseViewHolder implements ProtocolImageViewHolder.ProtocolImageEventListener {
    private PageIndicatorsView pageIndicatorsView;
    private LoopRecyclerViewPager recyclerViewPager;
    private ProtocolImagesAdapter adapter;

    /**
     * Set on each bind. A click before the first bind would find it null.
     */
    private ProtocolImagesEventListener eventListener;

    public ProtocolImagesViewHolder(LayoutInflater inflater, ViewGroup parent, PlayerExtension playerExtension) {
        super(inflater, parent, R.layout.item_protocol_detail_info_images);

        initPageIndicatorsView(inflater);
        initRecyclerViewPager();
        // PlayerExtension is only handed on to the adapter.
        initAdapter(inflater, playerExtension);
    }

    public void bind(ProtocolImages item, ProtocolImagesEventListener eventListener) {
        this.eventListener = eventListener;

        ProtocolImagesGenerator generator = new ProtocolImagesGenerator();
        List<ListItem> listItems = generator.generateListItems(item);

        adapter.setItems(listItems);
        // The indicator count is the real number of items, not the virtual positions the looping
        // pager uses.
        pageIndicatorsView.setPageCount(listItems.size());

        // Прокрутить пейджер к его текущей позиции после обновления списка
        ((LoopRecyclerViewPager) recyclerViewPager).scrollToPosition(((LoopRecyclerViewPager) recyclerViewPager).getCurrentPosition());
    }

    @Override
    public void onImageClick(LocalImage image) {
        // Forwards to whichever listener the latest bind stored, so clicks follow the current
        // protocol.
        eventListener.onImageClick(image);
    }

    private void initRecyclerViewPager() {
        LoopRecyclerViewPager view =
                (LoopRecyclerViewPager) findViewById(R.id.recycler_view_pager_images);
        this.recyclerViewPager = view;
        Context context = getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                // Если в списке больше 1 элемента, то вернуть true
                return adapter.getItemCount() > 1;
            }
        };

        recyclerViewPager.setLayoutManager(layoutManager);
        recyclerViewPager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
            @Override
            public void OnPageChanged(int oldPosition, int newPosition) {
                // The looping pager reports virtual positions. transformToActualPosition maps them
                // back to real item indexes, so the indicators mark the right page.
                int actualOldPosition =
                        recyclerViewPager.transformToActualPosition(oldPosition);
                int actualNewPosition =
                        recyclerViewPager.transformToActualPosition(newPosition);

                pageIndicatorsView.selectPage(actualOldPosition, actualNewPosition);
            }
        });
    }

    private void initPageIndicatorsView(LayoutInflater inflater) {
        View view = findViewById(R.id.page_indicators);
        pageIndicatorsView = new PageIndicatorsView(inflater, view);
    }

    private void initAdapter(LayoutInflater inflater, PlayerExtension playerExtension) {
        adapter = new ProtocolImagesAdapter(inflater, playerExtension);
        // Registering this holder routes inner image clicks through onImageClick to the screen's
        // listener.
        adapter.setProtocolImageEventListener(this);
        // The adapter is attached only after the pager field is set, which is why the constructor
        // calls this last.
        recyclerViewPager.setAdapter(adapter);
    }

    /**
     * Implemented by the detail screen, which decides what an image click opens.
     */
    public interface ProtocolImagesEventListener {
        void onImageClick(LocalImage image);
    }
}
