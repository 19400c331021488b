/*
 * Implements AppDatabase for Room. It supplies the open delegate that creates, drops and validates
 * the inquiries and appointments tables, the invalidation tracker that watches both tables, and
 * DAO objects built on first use. When the file opens, Room calls createOpenDelegate.
 * createAllTables runs on a fresh file, onValidateSchema compares the live schema with the
 * expected columns, and onOpen starts change tracking. The same two table names appear in
 * createAllTables, dropAllTables, the tracker and clearAllTables, so a new table must be added to
 * each of them.
 */
package com.example.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress(names = ["CLASS_NAME_INCORRECT", "LocalVariableName", "MagicNumber",
    "OBJECT_LITERAL_TO_LAMBDA", "OVERRIDING_DEPRECATED_MEMBER", "RedundantNullableReturnType",
    "UNNECESSARY_SAFE_CALL", "SENSELESS_COMPARISON", "MaxLineLength"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first inquiryDao() call and reused after that. Kotlin's default lazy is
   * synchronized, so concurrent first callers still get a single instance.
   */
  private val _inquiryDao: Lazy<InquiryDao> = lazy {
    InquiryDao_Impl(this)
  }

  /**
   * Same single-instance lazy pattern as the inquiry DAO, used for appointments.
   */
  private val _appointmentDao: Lazy<AppointmentDao> = lazy {
    AppointmentDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 2 here must match the @Database version. The first string is the identity hash
    // that createAllTables also writes into room_master_table, so the two copies must stay equal.
    val _openDelegate = object : RoomOpenDelegate(2, "2291f9177a94dbdd1a1a620b6a5dcf1c", "8889080162817a92c728ff393f036a94") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column order and types mirror InquiryEntity. The boolean isUrgent and the timestamp
        // submittedAt are both stored as INTEGER. IF NOT EXISTS lets a repeated call on an
        // existing table do nothing.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inquiries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `referenceNumber` TEXT NOT NULL, `fullName` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `serviceCategory` TEXT NOT NULL, `subject` TEXT NOT NULL, `message` TEXT NOT NULL, `preferredContactMode` TEXT NOT NULL, `isUrgent` INTEGER NOT NULL, `submittedAt` INTEGER NOT NULL, `status` TEXT NOT NULL)")
        // The appointments table follows the same rules: isSpecialSlot is stored as INTEGER, and
        // so is advanceFee. Every column is NOT NULL, so each entity field must always carry a
        // value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `appointments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `referenceId` TEXT NOT NULL, `fullName` TEXT NOT NULL, `phone` TEXT NOT NULL, `address` TEXT NOT NULL, `pinCode` TEXT NOT NULL, `serviceCategory` TEXT NOT NULL, `purpose` TEXT NOT NULL, `appointmentDate` TEXT NOT NULL, `timeSlot` TEXT NOT NULL, `isSpecialSlot` INTEGER NOT NULL, `advanceFee` INTEGER NOT NULL, `upiTransactionId` TEXT NOT NULL, `paymentStatus` TEXT NOT NULL, `appointmentStatus` TEXT NOT NULL, `bookedAt` INTEGER NOT NULL, `notes` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The row with the fixed id 42 holds the identity hash. INSERT OR REPLACE keeps it to one
        // row, even if creation runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2291f9177a94dbdd1a1a620b6a5dcf1c')")
      }

      // Used by the destructive fallback set in AppDatabase. It removes both tables so that
      // createAllTables can rebuild them, and all stored rows are lost.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `inquiries`")
        connection.execSQL("DROP TABLE IF EXISTS `appointments`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Registers the invalidation tracker on every open, so observers of either table are
      // notified of writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Clears FTS sync triggers before any migration step runs.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table and compares it with what read() finds in the
      // file. The first mismatch returns a failure carrying Expected and Found text, which Room
      // reports when the database opens.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsInquiries: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, notNull, primary-key position and default value. Position
        // 1 marks id as the only key column, and 0 on the other columns means they are not part of
        // the key.
        _columnsInquiries.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("referenceNumber", TableInfo.Column("referenceNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("fullName", TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("serviceCategory", TableInfo.Column("serviceCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("subject", TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("preferredContactMode", TableInfo.Column("preferredContactMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // A stored boolean is checked as INTEGER, so changing the entity field's type changes this
        // expectation too.
        _columnsInquiries.put("isUrgent", TableInfo.Column("isUrgent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("submittedAt", TableInfo.Column("submittedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInquiries.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected for inquiries.
        val _foreignKeysInquiries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInquiries: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInquiries: TableInfo = TableInfo("inquiries", _columnsInquiries, _foreignKeysInquiries, _indicesInquiries)
        val _existingInquiries: TableInfo = read(connection, "inquiries")
        // A missing column, a different type or a different nullability makes the two infos
        // unequal. The method then stops here, before appointments is examined.
        if (!_infoInquiries.equals(_existingInquiries)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |inquiries(com.example.data.InquiryEntity).
              | Expected:
              |""".trimMargin() + _infoInquiries + """
              |
              | Found:
              |""".trimMargin() + _existingInquiries)
        }
        // The appointments check runs only after inquiries passed, so a failure message names just
        // the first table that differs.
        val _columnsAppointments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppointments.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("referenceId", TableInfo.Column("referenceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("fullName", TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("pinCode", TableInfo.Column("pinCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("serviceCategory", TableInfo.Column("serviceCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("purpose", TableInfo.Column("purpose", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("appointmentDate", TableInfo.Column("appointmentDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("timeSlot", TableInfo.Column("timeSlot", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("isSpecialSlot", TableInfo.Column("isSpecialSlot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("advanceFee", TableInfo.Column("advanceFee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("upiTransactionId", TableInfo.Column("upiTransactionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("paymentStatus", TableInfo.Column("paymentStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("appointmentStatus", TableInfo.Column("appointmentStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("bookedAt", TableInfo.Column("bookedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppointments.put("notes", TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppointments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppointments: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppointments: TableInfo = TableInfo("appointments", _columnsAppointments, _foreignKeysAppointments, _indicesAppointments)
        val _existingAppointments: TableInfo = read(connection, "appointments")
        if (!_infoAppointments.equals(_existingAppointments)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |appointments(com.example.data.AppointmentEntity).
              | Expected:
              |""".trimMargin() + _infoAppointments + """
              |
              | Found:
              |""".trimMargin() + _existingAppointments)
        }
        // Reached only when both tables match exactly.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The tracker watches both tables. There are no shadow tables or views, so both maps stay empty.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "inquiries", "appointments")
  }

  public override fun clearAllTables() {
    // Deletes every row from both tables. The table list must stay in step with the tracker so
    // that observers hear about the clear.
    super.performClear(false, "inquiries", "appointments")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room uses this to
   * check that those converters are supplied.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(InquiryDao::class, InquiryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppointmentDao::class, AppointmentDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * With no auto migrations, a version change without a manual migration falls back to the
   * destructive rebuild configured in AppDatabase.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built DAO, so repeated calls give the same object.
   */
  public override fun inquiryDao(): InquiryDao = _inquiryDao.value

  /**
   * Returns the same cached appointment DAO on every call, built on first use.
   */
  public override fun appointmentDao(): AppointmentDao = _appointmentDao.value
}
