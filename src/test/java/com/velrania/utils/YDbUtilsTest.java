/*
 * Checks the storage rules in YDbUtils: how recent a saved position must be to be found, a
 * per-user count of sensitive records, a chat send counter, and saved phrases. setUp stores user
 * id "7" before init. Records saved without a user argument are counted under that id.
 */
package com.velrania.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velrania.TestSupport;
import com.velrania.db.UserLatLngDb;
import com.velrania.http.data.entity.expression.ExpressionEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class YDbUtilsTest {
    private final YDbUtils db = YDbUtils.getInstance();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetPreferences();
        YSPUtils.getInstance().saveUserId("7");
        db.init();
    }

    private static UserLatLngDb latLng(String loginUserId, String userId) {
        UserLatLngDb row = new UserLatLngDb();
        row.setLoginUserId(loginUserId);
        row.setUserId(userId);
        return row;
    }

    @Test
    public void latLngIsFoundOnlyWithinTenMinutes() {
        UserLatLngDb old = latLng("7", "8");
        // Saved directly with save() and dated 11 minutes back, so the ten-minute window excludes
        // it.
        old.setCreateTime(System.currentTimeMillis() - 11 * 60 * 1000);
        old.save();
        assertNull(db.findOneUserLatLng("7", "8"));
        // saving the same pair again renews the stored row's time and coordinates
        UserLatLngDb moved = latLng("7", "8");
        moved.setLat("25.43");
        moved.setLng("119.01");
        db.saveUserLatLng(moved);
        UserLatLngDb found = db.findOneUserLatLng("7", "8");
        assertEquals("25.43,119.01", found.getLat() + "," + found.getLng());
        // Lookups match both ids: user 9 has no row for login user 7.
        assertNull(db.findOneUserLatLng("7", "9"));
    }

    @Test
    public void threeSensitiveRecordsMakeTheCountTrue() {
        // These saves take no login user and are counted under "7", the id stored in setUp. Two
        // stay false, the third makes the count true, and user 8 stays false.
        db.saveUserSensitive("a", "x");
        db.saveUserSensitive("b", "y");
        assertFalse(db.isThanCountByUserSensitive("7"));
        db.saveUserSensitive("c", "z");
        assertTrue(db.isThanCountByUserSensitive("7"));
        assertFalse(db.isThanCountByUserSensitive("8"));
        db.deleteUserSensitive("7");
        assertNull(db.findUserSensitive("7"));
    }

    @Test
    public void tenChatSendsMakeTheCountTrue() {
        assertFalse(db.isThanChatCount());
        // Nine sends keep the count false; the tenth makes it true.
        for (int i = 0; i < 9; i++) db.saveChatCount();
        assertFalse(db.isThanChatCount());
        db.saveChatCount();
        assertTrue(db.isThanChatCount());
    }

    @Test
    public void localPhrasesSaveFindAndDelete() {
        ExpressionEntity hello = new ExpressionEntity();
        hello.setId("s1");
        hello.setContent("你好");
        ExpressionEntity bye = new ExpressionEntity();
        bye.setId("s2");
        bye.setContent("再见");
        // saveExpression reports success as true. findExpression returns rows in save order, and
        // deleteExpression returns the number of rows removed, here 1.
        assertTrue(db.saveExpression(Arrays.asList(hello, bye)));
        List<ExpressionEntity> found = db.findExpression();
        assertEquals(2, found.size());
        assertEquals("s1", found.get(0).getId());
        assertEquals(1, db.deleteExpression(found.get(0)));
        found = db.findExpression();
        assertEquals(1, found.size());
        assertEquals("再见", found.get(0).getContent());
    }
}
