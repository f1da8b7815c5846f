/*
 * Declares the Room queries on the Questionpojo table: read every row, insert one row, set
 * percentage on all rows with a given userid, and delete all rows with a given userid.
 */
package room;

import activity.pojos.Questionpojo;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface questionDoa {
    @Query("Select * from Questionpojo")
    public List<Questionpojo> getallsurvey();

    @Insert
    public void addsurvey(Questionpojo mentity);

    @Query("UPDATE Questionpojo SET percentage = :percnectgae WHERE userid = :useridd")
    public void updateQuestionpojo (String percnectgae, String useridd);

    @Query("DELETE FROM Questionpojo WHERE userid = :userId")
    public void deleteservey (String userId);
}
