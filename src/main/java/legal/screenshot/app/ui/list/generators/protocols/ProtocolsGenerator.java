/*
 * Inserts date headers into a list of protocols. A DateTitle goes before the first protocol and
 * before each protocol whose creation day differs from the last header's day. Input order is kept,
 * so each day forms a single group only if the list is already sorted by date.
 */
package legal.screenshot.app.ui.list.generators.protocols;

import java.util.ArrayList;
import java.util.List;

import legal.screenshot.app.data.entities.Protocol;
import legal.screenshot.app.ui.entities.all_protocols.DateTitle;
import legal.screenshot.app.utils.DateUtils;

public class ProtocolsGenerator {
    public List<Object> generateList(List<Protocol> protocols) {
        List<Object> list = new ArrayList<>();

        // A null list throws here. An empty list gives an empty result.
        int initialValue = protocols.size();
        String currentDate = null;

        for (int i = 0; i < initialValue; i++) {
            Protocol protocol = protocols.get(i);
            String commitDate = protocol.getCreationDate();

            // The first protocol always opens a header. The same-day check that follows then
            // compares the date with itself, so no second header is added.
            if (currentDate == null) {
                currentDate = commitDate;
                list.add(new DateTitle(commitDate));
            }

            if (isTheSameDay(currentDate, commitDate) == false) {
                currentDate = commitDate;
                list.add(new DateTitle(commitDate));
            }

            list.add(protocol);
        }

        return list;
    }

    private boolean isTheSameDay(String date1, String date2) {
        // This must match the pattern DetailInfoHeaderViewHolder uses to parse the same
        // creation-date field.
        String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS zzz";
        return DateUtils.isTheSameDay(date1, dateFormat, date2, dateFormat);
    }
}
