package com.ma32767.common.glideUtil;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The picture cache key: one picture keeps one key whatever signature its link carries, and two
 * pictures never share one.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageUrlTest {

    /**
     * Only the e and token signature parameters are dropped; a processing query before them stays
     * in the key.
     */
    @Test
    public void cacheKeyDropsOnlyTheSignature() {
        assertEquals("http://cdn.example/a.png", new ImageUrl("http://cdn.example/a.png?e=1700000000&token=x").getCleanUrl());
        assertEquals("http://cdn.example/a.png?imageView2/1/w/100",
                new ImageUrl("http://cdn.example/a.png?imageView2/1/w/100&e=1700000000&token=x").getCleanUrl());
        // A link with no query is its own key.
        assertEquals("http://cdn.example/b.png", new ImageUrl("http://cdn.example/b.png").getCleanUrl());
    }
}
