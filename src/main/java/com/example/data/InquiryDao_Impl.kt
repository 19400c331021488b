/*
 * Maps InquiryEntity objects to rows of the inquiries table and back. Inserts and deletes go
 * through two adapters built once in init. Each adapter has fixed SQL and a bind step that copies
 * entity fields into numbered parameters, and the suspend methods run them through
 * performSuspending. getAllInquiries wraps its query in createFlow on the inquiries table, so the
 * list is read again whenever that table changes. Each row is rebuilt into an InquiryEntity by
 * column name.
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
 * Implements InquiryDao over the `inquiries` table, in the form of AppointmentDao_Impl: writes run
 * in a transaction on the writer connection, and every prepared statement is closed in a finally
 * block.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class InquiryDao_Impl(
  __db: RoomDatabase,
) : InquiryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfInquiryEntity: EntityInsertAdapter<InquiryEntity>

  private val __deleteAdapterOfInquiryEntity: EntityDeleteOrUpdateAdapter<InquiryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfInquiryEntity = object : EntityInsertAdapter<InquiryEntity>() {
      // OR REPLACE: an entity whose id already exists replaces that row; id 0 gets a fresh row id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `inquiries` (`id`,`referenceNumber`,`fullName`,`phone`,`email`,`serviceCategory`,`subject`,`message`,`preferredContactMode`,`isUrgent`,`submittedAt`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Each bind index is the field's position in the column list of createQuery, from 1 for id
      // to 12 for status. Adding a column means updating both the SQL and these indexes.
      protected override fun bind(statement: SQLiteStatement, entity: InquiryEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.referenceNumber)
        statement.bindText(3, entity.fullName)
        statement.bindText(4, entity.phone)
        statement.bindText(5, entity.email)
        statement.bindText(6, entity.serviceCategory)
        statement.bindText(7, entity.subject)
        statement.bindText(8, entity.message)
        statement.bindText(9, entity.preferredContactMode)
        // The Boolean is stored as an integer, with true as 1 and false as 0. getAllInquiries
        // reads any non-zero value back as true.
        val _tmp: Int = if (entity.isUrgent) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindLong(11, entity.submittedAt)
        statement.bindText(12, entity.status)
      }
    }
    this.__deleteAdapterOfInquiryEntity = object : EntityDeleteOrUpdateAdapter<InquiryEntity>() {
      // Rows are matched by id alone, so only the entity's id matters for a delete.
      protected override fun createQuery(): String = "DELETE FROM `inquiries` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: InquiryEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * insertAndReturnId returns the row id SQLite assigned. When a row was replaced, this is the id
   * that was bound.
   */
  public override suspend fun insertInquiry(inquiry: InquiryEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfInquiryEntity.insertAndReturnId(_connection, inquiry)
    _result
  }

  public override suspend fun deleteInquiry(inquiry: InquiryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfInquiryEntity.handle(_connection, inquiry)
  }

  public override fun getAllInquiries(): Flow<List<InquiryEntity>> {
    val _sql: String = "SELECT * FROM inquiries ORDER BY submittedAt DESC"
    // createFlow watches the table named in the array. Each change to it reruns this block and
    // emits a freshly built list.
    return createFlow(__db, false, arrayOf("inquiries")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by column name on each run, so the column order of SELECT * does
        // not matter. A column that is missing makes the lookup throw.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfReferenceNumber: Int = getColumnIndexOrThrow(_stmt, "referenceNumber")
        val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfServiceCategory: Int = getColumnIndexOrThrow(_stmt, "serviceCategory")
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfPreferredContactMode: Int = getColumnIndexOrThrow(_stmt, "preferredContactMode")
        val _columnIndexOfIsUrgent: Int = getColumnIndexOrThrow(_stmt, "isUrgent")
        val _columnIndexOfSubmittedAt: Int = getColumnIndexOrThrow(_stmt, "submittedAt")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: MutableList<InquiryEntity> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so an empty table
        // gives an empty list.
        while (_stmt.step()) {
          // Arguments are positional and must follow the parameter order of InquiryEntity's
          // constructor.
          val _item: InquiryEntity = InquiryEntity(
            _stmt.getLong(_columnIndexOfId),
            _stmt.getText(_columnIndexOfReferenceNumber),
            _stmt.getText(_columnIndexOfFullName),
            _stmt.getText(_columnIndexOfPhone),
            _stmt.getText(_columnIndexOfEmail),
            _stmt.getText(_columnIndexOfServiceCategory),
            _stmt.getText(_columnIndexOfSubject),
            _stmt.getText(_columnIndexOfMessage),
            _stmt.getText(_columnIndexOfPreferredContactMode),
            _stmt.getLong(_columnIndexOfIsUrgent).toInt() != 0,
            _stmt.getLong(_columnIndexOfSubmittedAt),
            _stmt.getText(_columnIndexOfStatus))
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM inquiries WHERE id = ?"
    // Deletes with its own prepared statement rather than the delete adapter. An id with no row
    // changes nothing.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // A DELETE yields no rows, so a single step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every field binds as a Long or as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
