/*
 * Exercises the app's RoomDatabase singleton and its questionDoa under Robolectric: rows are
 * inserted, updated by user, deleted by user and read back, and clearAllTables is tried on and off
 * the main thread. Each test nulls the static instance field first so that getInstance opens the
 * database anew. Every DAO call runs through TestSupport.offMain, because database access refuses
 * the test's own thread, which is the main looper's.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import activity.pojos.Questionpojo;

import com.EMRRadiationQuotient.TestSupport;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoomDatabaseTest {
    static Questionpojo survey(String userid, String name) {
        Questionpojo row = new Questionpojo("Q?", "a", "b", "c", 1, 2, 3);
        row.setUserid(userid);
        row.setSelectedvalue(2);
        row.setSelectedweitage(3);
        row.setName(name);
        row.setAge("30");
        row.setGender("Male");
        row.setEmial(name + "@example.com");
        row.setCity("Delhi");
        row.setPhoneno("9000000000");
        row.setPercentage("12");
        return row;
    }

    @Test
    public void keepsTheSurveysOfEachUser() throws Exception {
        TestSupport.setStatic(RoomDatabase.class, "instance");
        final RoomDatabase database = RoomDatabase.getInstance(RuntimeEnvironment.getApplication());
        // A second getInstance call must hand back the very same object, not open another
        // database.
        assertSame(database, RoomDatabase.getInstance(RuntimeEnvironment.getApplication()));
        final questionDoa dao = database.getquestionDoa();
        List<Questionpojo> rows = TestSupport.offMain(new Callable<List<Questionpojo>>() {
            @Override
            public List<Questionpojo> call() {
                dao.addsurvey(survey("u1", "ann"));
                dao.addsurvey(survey("u1", "bob"));
                dao.addsurvey(survey("u2", "cat"));
                dao.addsurvey(survey("u3", "dan"));
                // Sets percentage to "40" on every row of user u1 (ann and bob) and leaves u2's
                // row at "12", as the asserts on rows 0, 1 and 2 below show.
                dao.updateQuestionpojo("40", "u1");
                dao.deleteservey("u3");
                return dao.getallsurvey();
            }
        });
        // Four inserts less the one u3 row leaves three: ann, bob and cat, in insert order.
        assertEquals(3, rows.size());
        Questionpojo row = rows.get(1);
        // Ids are generated from 1 in insert order, so bob, the second insert, has idd 2 and still
        // sits second after dan's row is deleted.
        assertEquals(2, row.getIdd());
        assertEquals("u1", row.getUserid());
        assertEquals("Q?", row.getQuestion());
        assertEquals("a" + "b" + "c", row.getOptionA() + row.getOptionB() + row.getOptionC());
        // Packs the weights 1, 2 and 3 as 1*100 + 2*10 + 3 = 123, so one assert covers all three
        // columns; swapped values such as 2, 1, 3 would give 213.
        assertEquals(123, row.getOptionWeightageA() * 100 + row.getOptionWeightageB() * 10 + row.getOptionWeightageC());
        assertEquals(2, row.getSelectedvalue());
        assertEquals(3, row.getSelectedweitage());
        assertEquals("bob|30|Male|bob@example.com|Delhi|9000000000", row.getName() + "|" + row.getAge() + "|"
                + row.getGender() + "|" + row.getEmial() + "|" + row.getCity() + "|" + row.getPhoneno());
        assertEquals("40", rows.get(0).getPercentage());
        assertEquals("40", row.getPercentage());
        assertEquals("cat", rows.get(2).getName());
        assertEquals("12", rows.get(2).getPercentage());
    }

    @Test
    public void clearAllTablesRefusesTheMainThreadAndEmptiesTheTableElsewhere() throws Exception {
        TestSupport.setStatic(RoomDatabase.class, "instance");
        final RoomDatabase database = RoomDatabase.getInstance(RuntimeEnvironment.getApplication());
        // fail throws an AssertionError, which is not an IllegalStateException, so the empty catch
        // below does not swallow it if clearAllTables returns normally.
        try {
            database.clearAllTables();
            fail("clearAllTables ran on the main thread");
        } catch (IllegalStateException expected) {
        }
        List<Questionpojo> rows = TestSupport.offMain(new Callable<List<Questionpojo>>() {
            @Override
            public List<Questionpojo> call() {
                // One row is added first, so that an empty result shows the clear removed data
                // rather than reading a table that was already empty.
                database.getquestionDoa().addsurvey(survey("u1", "ann"));
                database.clearAllTables();
                return database.getquestionDoa().getallsurvey();
            }
        });
        assertTrue(rows.isEmpty());
    }
}
