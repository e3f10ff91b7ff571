package app.query;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The deep-link parser that MainFragment reads its page and ids from. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QueryParamsTest {

    @Test
    public void parse2KeepsFirstDistinctValuesAndDropsEarlierLinks() {
        QueryParams params = QueryParams.INSTANCE.parse2("gongb2c://open/shop?page=DETAIL&placeId=12,7,,12&memo=null");
        assertEquals("DETAIL", params.firstValue("page"));
        assertEquals("12", params.firstValue("placeId"));
        // a literal "null" reads as empty, and so does a key the link lacks
        assertEquals("", params.firstValue("memo"));
        assertEquals("gongb2c://open/shop", QueryParams.baseUrl);

        // a second link starts from an empty map
        QueryParams.INSTANCE.parse2("gongb2c://open?page=CHAT");
        assertEquals("CHAT", params.firstValue("page"));
        assertEquals("", params.firstValue("placeId"));
    }

    @Test
    public void parse2DecodesEucKr() {
        // "%C7%E3" is the EUC-KR encoding of one Hangul syllable; the link is decoded before parsing
        QueryParams.INSTANCE.parse2("gongb2c://open?name=%C7%E3");
        assertEquals("\uD5C8", QueryParams.INSTANCE.firstValue("name"));
    }
}
