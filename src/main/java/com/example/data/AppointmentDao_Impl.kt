/*
 * Stores and reads appointment rows in the SQLite table `appointments` through Room, turning each
 * row into an AppointmentEntity and back. The constructor builds three adapters once, for insert,
 * delete and full update, each binding an entity's fields to its statement by position. Every
 * write runs through performSuspending with a writable connection inside a transaction, and the id
 * and reference lookups use a read-only connection without one. getAllAppointments wraps its query
 * in a Flow that Room re-runs whenever the `appointments` table changes. Each query prepares its
 * statement, binds arguments, steps through the rows, maps columns by name and closes the
 * statement in a finally block.
 */
package com.example.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The suppressions only silence warnings for casts and unchecked casts, so they have no effect at
 * run time.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class AppointmentDao_Impl(
  __db: RoomDatabase,
) : AppointmentDao {
  /**
   * The one database whose connections every method borrows; createFlow also uses it to watch the
   * `appointments` table for changes.
   */
  private val __db: RoomDatabase

  /**
   * Set once in init and reused by every insertAppointment call; its SQL and binding order have to
   * stay in step with the AppointmentEntity columns.
   */
  private val __insertAdapterOfAppointmentEntity: EntityInsertAdapter<AppointmentEntity>

  /**
   * Deletes by primary key only, so every field of the passed entity other than id is ignored.
   */
  private val __deleteAdapterOfAppointmentEntity: EntityDeleteOrUpdateAdapter<AppointmentEntity>

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private val __updateAdapterOfAppointmentEntity: EntityDeleteOrUpdateAdapter<AppointmentEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfAppointmentEntity = object : EntityInsertAdapter<AppointmentEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the next rowid itself. Any other
      // id is inserted as given, and OR ABORT makes a clash with an existing id fail the statement
      // with an error. For example, an entity with id 0 gets a fresh id, while id 5 when row 5
      // already exists throws.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `appointments` (`id`,`referenceId`,`fullName`,`phone`,`address`,`pinCode`,`serviceCategory`,`purpose`,`appointmentDate`,`timeSlot`,`isSpecialSlot`,`advanceFee`,`upiTransactionId`,`paymentStatus`,`appointmentStatus`,`bookedAt`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // The bind positions 1 to 17 must follow the column order in createQuery exactly, because a
      // field moved in one place only would be written into the wrong column without any error.
      protected override fun bind(statement: SQLiteStatement, entity: AppointmentEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.referenceId)
        statement.bindText(3, entity.fullName)
        statement.bindText(4, entity.phone)
        statement.bindText(5, entity.address)
        statement.bindText(6, entity.pinCode)
        statement.bindText(7, entity.serviceCategory)
        statement.bindText(8, entity.purpose)
        statement.bindText(9, entity.appointmentDate)
        statement.bindText(10, entity.timeSlot)
        // The Boolean is stored as an integer, 1 for true and 0 for false. The readers turn any
        // non-zero value back into true.
        val _tmp: Int = if (entity.isSpecialSlot) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        // advanceFee is an Int widened to Long for binding, and the readers narrow it back with
        // toInt.
        statement.bindLong(12, entity.advanceFee.toLong())
        statement.bindText(13, entity.upiTransactionId)
        statement.bindText(14, entity.paymentStatus)
        statement.bindText(15, entity.appointmentStatus)
        statement.bindLong(16, entity.bookedAt)
        statement.bindText(17, entity.notes)
      }
    }
    // When no row has the entity's id, the delete removes nothing and raises no error.
    this.__deleteAdapterOfAppointmentEntity = object : EntityDeleteOrUpdateAdapter<AppointmentEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `appointments` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AppointmentEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfAppointmentEntity = object : EntityDeleteOrUpdateAdapter<AppointmentEntity>() {
      // The SET list writes id as well, and the WHERE clause takes the 18th binding, so a row is
      // found by its current id. OR ABORT rolls back just this statement on a constraint clash and
      // throws.
      protected override fun createQuery(): String = "UPDATE OR ABORT `appointments` SET `id` = ?,`referenceId` = ?,`fullName` = ?,`phone` = ?,`address` = ?,`pinCode` = ?,`serviceCategory` = ?,`purpose` = ?,`appointmentDate` = ?,`timeSlot` = ?,`isSpecialSlot` = ?,`advanceFee` = ?,`upiTransactionId` = ?,`paymentStatus` = ?,`appointmentStatus` = ?,`bookedAt` = ?,`notes` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AppointmentEntity) {
        // Positions 1 to 17 mirror the insert binding, so both adapters must change together
        // whenever a column is added or reordered.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.referenceId)
        statement.bindText(3, entity.fullName)
        statement.bindText(4, entity.phone)
        statement.bindText(5, entity.address)
        statement.bindText(6, entity.pinCode)
        statement.bindText(7, entity.serviceCategory)
        statement.bindText(8, entity.purpose)
        statement.bindText(9, entity.appointmentDate)
        statement.bindText(10, entity.timeSlot)
        val _tmp: Int = if (entity.isSpecialSlot) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        statement.bindLong(12, entity.advanceFee.toLong())
        statement.bindText(13, entity.upiTransactionId)
        statement.bindText(14, entity.paymentStatus)
        statement.bindText(15, entity.appointmentStatus)
        statement.bindLong(16, entity.bookedAt)
        statement.bindText(17, entity.notes)
        // The 18th parameter is the WHERE key. Because it is the same entity.id bound at position
        // 1, the row keeps its id, and an entity whose id matches no row updates nothing.
        statement.bindLong(18, entity.id)
      }
    }
  }

  /**
   * Runs in a write transaction, and insertAndReturnId yields the rowid of the new row, which is
   * the SQLite-assigned id when the entity's id was 0.
   */
  public override suspend fun insertAppointment(appointment: AppointmentEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfAppointmentEntity.insertAndReturnId(_connection, appointment)
    _result
  }

  /**
   * Uses the delete adapter inside a write transaction. The count of affected rows is dropped, so
   * the caller cannot tell whether a row existed.
   */
  public override suspend fun deleteAppointment(appointment: AppointmentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAppointmentEntity.handle(_connection, appointment)
  }

  /**
   * Uses the full-row update adapter inside a write transaction. As with delete, the caller does
   * not see whether any row matched.
   */
  public override suspend fun updateAppointment(appointment: AppointmentEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfAppointmentEntity.handle(_connection, appointment)
  }

  public override fun getAllAppointments(): Flow<List<AppointmentEntity>> {
    // appointmentDate is ordered as text, so the stored date strings decide the order. Rows on the
    // same date come newest-booked first: two rows on one date with bookedAt 100 and 200 come out
    // as 200, then 100.
    val _sql: String = "SELECT * FROM appointments ORDER BY appointmentDate ASC, bookedAt DESC"
    // Passing "appointments" as the watched table makes the Flow run this block again and emit a
    // new list after each committed change to that table. The false argument means the query does
    // not run inside a transaction.
    return createFlow(__db, false, arrayOf("appointments")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name once per run, so the order of columns in SELECT * does not
        // matter. A column missing from the table makes getColumnIndexOrThrow throw before any row
        // is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "pinCode")
        val _columnIndexOfServiceCategory: Int = getColumnIndexOrThrow(_stmt, "serviceCategory")
        val _columnIndexOfPurpose: Int = getColumnIndexOrThrow(_stmt, "purpose")
        val _columnIndexOfAppointmentDate: Int = getColumnIndexOrThrow(_stmt, "appointmentDate")
        val _columnIndexOfTimeSlot: Int = getColumnIndexOrThrow(_stmt, "timeSlot")
        val _columnIndexOfIsSpecialSlot: Int = getColumnIndexOrThrow(_stmt, "isSpecialSlot")
        val _columnIndexOfAdvanceFee: Int = getColumnIndexOrThrow(_stmt, "advanceFee")
        val _columnIndexOfUpiTransactionId: Int = getColumnIndexOrThrow(_stmt, "upiTransactionId")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfAppointmentStatus: Int = getColumnIndexOrThrow(_stmt, "appointmentStatus")
        val _columnIndexOfBookedAt: Int = getColumnIndexOrThrow(_stmt, "bookedAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        // A fresh list is built on each run, so an empty table emits an empty list rather than
        // null.
        val _result: MutableList<AppointmentEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so the loop maps each
        // row exactly once.
        while (_stmt.step()) {
          val _item: AppointmentEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpReferenceId: String
          _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpPinCode: String
          _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          val _tmpServiceCategory: String
          _tmpServiceCategory = _stmt.getText(_columnIndexOfServiceCategory)
          val _tmpPurpose: String
          _tmpPurpose = _stmt.getText(_columnIndexOfPurpose)
          val _tmpAppointmentDate: String
          _tmpAppointmentDate = _stmt.getText(_columnIndexOfAppointmentDate)
          val _tmpTimeSlot: String
          _tmpTimeSlot = _stmt.getText(_columnIndexOfTimeSlot)
          val _tmpIsSpecialSlot: Boolean
          val _tmp: Int
          // The stored integer counts as true whenever it is non-zero, which matches the 1 or 0
          // that the adapters write.
          _tmp = _stmt.getLong(_columnIndexOfIsSpecialSlot).toInt()
          _tmpIsSpecialSlot = _tmp != 0
          val _tmpAdvanceFee: Int
          // The stored Long is narrowed to Int, so any value outside the Int range wraps around.
          _tmpAdvanceFee = _stmt.getLong(_columnIndexOfAdvanceFee).toInt()
          val _tmpUpiTransactionId: String
          _tmpUpiTransactionId = _stmt.getText(_columnIndexOfUpiTransactionId)
          val _tmpPaymentStatus: String
          _tmpPaymentStatus = _stmt.getText(_columnIndexOfPaymentStatus)
          val _tmpAppointmentStatus: String
          _tmpAppointmentStatus = _stmt.getText(_columnIndexOfAppointmentStatus)
          val _tmpBookedAt: Long
          _tmpBookedAt = _stmt.getLong(_columnIndexOfBookedAt)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          // The arguments are passed by position in the same order as the SQL columns, so this
          // order must follow the AppointmentEntity constructor.
          _item = AppointmentEntity(_tmpId,_tmpReferenceId,_tmpFullName,_tmpPhone,_tmpAddress,_tmpPinCode,_tmpServiceCategory,_tmpPurpose,_tmpAppointmentDate,_tmpTimeSlot,_tmpIsSpecialSlot,_tmpAdvanceFee,_tmpUpiTransactionId,_tmpPaymentStatus,_tmpAppointmentStatus,_tmpBookedAt,_tmpNotes)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when mapping a row throws, for example on
        // a missing column.
        _stmt.close()
      }
    }
  }

  public override suspend fun getAppointmentById(id: Long): AppointmentEntity? {
    val _sql: String = "SELECT * FROM appointments WHERE id = ?"
    // Read-only and not in a transaction, because the statement only reads. id is the key the
    // adapters delete and update by, so at most one row can match.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // The single placeholder is position 1, so _argIndex is never advanced here.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "pinCode")
        val _columnIndexOfServiceCategory: Int = getColumnIndexOrThrow(_stmt, "serviceCategory")
        val _columnIndexOfPurpose: Int = getColumnIndexOrThrow(_stmt, "purpose")
        val _columnIndexOfAppointmentDate: Int = getColumnIndexOrThrow(_stmt, "appointmentDate")
        val _columnIndexOfTimeSlot: Int = getColumnIndexOrThrow(_stmt, "timeSlot")
        val _columnIndexOfIsSpecialSlot: Int = getColumnIndexOrThrow(_stmt, "isSpecialSlot")
        val _columnIndexOfAdvanceFee: Int = getColumnIndexOrThrow(_stmt, "advanceFee")
        val _columnIndexOfUpiTransactionId: Int = getColumnIndexOrThrow(_stmt, "upiTransactionId")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfAppointmentStatus: Int = getColumnIndexOrThrow(_stmt, "appointmentStatus")
        val _columnIndexOfBookedAt: Int = getColumnIndexOrThrow(_stmt, "bookedAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _result: AppointmentEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpReferenceId: String
          _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpPinCode: String
          _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          val _tmpServiceCategory: String
          _tmpServiceCategory = _stmt.getText(_columnIndexOfServiceCategory)
          val _tmpPurpose: String
          _tmpPurpose = _stmt.getText(_columnIndexOfPurpose)
          val _tmpAppointmentDate: String
          _tmpAppointmentDate = _stmt.getText(_columnIndexOfAppointmentDate)
          val _tmpTimeSlot: String
          _tmpTimeSlot = _stmt.getText(_columnIndexOfTimeSlot)
          val _tmpIsSpecialSlot: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSpecialSlot).toInt()
          _tmpIsSpecialSlot = _tmp != 0
          val _tmpAdvanceFee: Int
          _tmpAdvanceFee = _stmt.getLong(_columnIndexOfAdvanceFee).toInt()
          val _tmpUpiTransactionId: String
          _tmpUpiTransactionId = _stmt.getText(_columnIndexOfUpiTransactionId)
          val _tmpPaymentStatus: String
          _tmpPaymentStatus = _stmt.getText(_columnIndexOfPaymentStatus)
          val _tmpAppointmentStatus: String
          _tmpAppointmentStatus = _stmt.getText(_columnIndexOfAppointmentStatus)
          val _tmpBookedAt: Long
          _tmpBookedAt = _stmt.getLong(_columnIndexOfBookedAt)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          _result = AppointmentEntity(_tmpId,_tmpReferenceId,_tmpFullName,_tmpPhone,_tmpAddress,_tmpPinCode,_tmpServiceCategory,_tmpPurpose,_tmpAppointmentDate,_tmpTimeSlot,_tmpIsSpecialSlot,_tmpAdvanceFee,_tmpUpiTransactionId,_tmpPaymentStatus,_tmpAppointmentStatus,_tmpBookedAt,_tmpNotes)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * referenceId is not the key used by the adapters, so several rows could match. Only the first
   * row stepped is returned, and without an ORDER BY the query does not fix which one that is.
   */
  public override suspend fun getAppointmentByRef(refId: String): AppointmentEntity? {
    val _sql: String = "SELECT * FROM appointments WHERE referenceId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        // The reference is bound as text and compared for an exact match.
        _stmt.bindText(_argIndex, refId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "referenceId")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfPinCode: Int = getColumnIndexOrThrow(_stmt, "pinCode")
        val _columnIndexOfServiceCategory: Int = getColumnIndexOrThrow(_stmt, "serviceCategory")
        val _columnIndexOfPurpose: Int = getColumnIndexOrThrow(_stmt, "purpose")
        val _columnIndexOfAppointmentDate: Int = getColumnIndexOrThrow(_stmt, "appointmentDate")
        val _columnIndexOfTimeSlot: Int = getColumnIndexOrThrow(_stmt, "timeSlot")
        val _columnIndexOfIsSpecialSlot: Int = getColumnIndexOrThrow(_stmt, "isSpecialSlot")
        val _columnIndexOfAdvanceFee: Int = getColumnIndexOrThrow(_stmt, "advanceFee")
        val _columnIndexOfUpiTransactionId: Int = getColumnIndexOrThrow(_stmt, "upiTransactionId")
        val _columnIndexOfPaymentStatus: Int = getColumnIndexOrThrow(_stmt, "paymentStatus")
        val _columnIndexOfAppointmentStatus: Int = getColumnIndexOrThrow(_stmt, "appointmentStatus")
        val _columnIndexOfBookedAt: Int = getColumnIndexOrThrow(_stmt, "bookedAt")
        val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
        val _result: AppointmentEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpReferenceId: String
          _tmpReferenceId = _stmt.getText(_columnIndexOfReferenceId)
          val _tmpFullName: String
          _tmpFullName = _stmt.getText(_columnIndexOfFullName)
          val _tmpPhone: String
          _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpPinCode: String
          _tmpPinCode = _stmt.getText(_columnIndexOfPinCode)
          val _tmpServiceCategory: String
          _tmpServiceCategory = _stmt.getText(_columnIndexOfServiceCategory)
          val _tmpPurpose: String
          _tmpPurpose = _stmt.getText(_columnIndexOfPurpose)
          val _tmpAppointmentDate: String
          _tmpAppointmentDate = _stmt.getText(_columnIndexOfAppointmentDate)
          val _tmpTimeSlot: String
          _tmpTimeSlot = _stmt.getText(_columnIndexOfTimeSlot)
          val _tmpIsSpecialSlot: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsSpecialSlot).toInt()
          _tmpIsSpecialSlot = _tmp != 0
          val _tmpAdvanceFee: Int
          _tmpAdvanceFee = _stmt.getLong(_columnIndexOfAdvanceFee).toInt()
          val _tmpUpiTransactionId: String
          _tmpUpiTransactionId = _stmt.getText(_columnIndexOfUpiTransactionId)
          val _tmpPaymentStatus: String
          _tmpPaymentStatus = _stmt.getText(_columnIndexOfPaymentStatus)
          val _tmpAppointmentStatus: String
          _tmpAppointmentStatus = _stmt.getText(_columnIndexOfAppointmentStatus)
          val _tmpBookedAt: Long
          _tmpBookedAt = _stmt.getLong(_columnIndexOfBookedAt)
          val _tmpNotes: String
          _tmpNotes = _stmt.getText(_columnIndexOfNotes)
          _result = AppointmentEntity(_tmpId,_tmpReferenceId,_tmpFullName,_tmpPhone,_tmpAddress,_tmpPinCode,_tmpServiceCategory,_tmpPurpose,_tmpAppointmentDate,_tmpTimeSlot,_tmpIsSpecialSlot,_tmpAdvanceFee,_tmpUpiTransactionId,_tmpPaymentStatus,_tmpAppointmentStatus,_tmpBookedAt,_tmpNotes)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes straight by key without loading the entity first. Deleting an id that does not exist
   * changes nothing and does not fail.
   */
  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM appointments WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindLong(_argIndex, id)
        // For a DELETE, step() simply runs the statement, and its Boolean result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateStatus(id: Long, status: String) {
    // Changes only appointmentStatus and leaves date, slot and payment fields untouched. The
    // status text is stored exactly as passed.
    val _sql: String = "UPDATE appointments SET appointmentStatus = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, status)
        // _argIndex follows the order of the placeholders, so status goes first and id second,
        // matching the SQL.
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun rescheduleAppointment(
    id: Long,
    newDate: String,
    newSlot: String,
  ) {
    // Besides the new date and slot, the status is always set to the literal 'Rescheduled',
    // overwriting whatever status the row had.
    val _sql: String = "UPDATE appointments SET appointmentDate = ?, timeSlot = ?, appointmentStatus = 'Rescheduled' WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        _stmt.bindText(_argIndex, newDate)
        _argIndex = 2
        // The bind positions follow the placeholder order: date 1, slot 2, id 3. An id matching no
        // row leaves the table unchanged.
        _stmt.bindText(_argIndex, newSlot)
        _argIndex = 3
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every entity field is stored directly as text or integer, so no
     * type converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
