/*
 * Stand-in for Room's annotation of the same name (Room is not served by Maven Central). The app
 * carries the code Room would generate (room.RoomDatabase_Impl, room.questionDoa_Impl), so it
 * only marks the source.
 */
package android.arch.persistence.room;

public @interface Dao {
}
