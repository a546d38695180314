/*
 * Keeps one Record row per id for two roles: history, marked by the record flag, and favourite,
 * marked by collectMillis above zero. A row is deleted only when neither role remains. Suspend
 * methods run DAO calls on the IO dispatcher. Job-returning methods launch on GlobalScope, so
 * callers must join the Job before reading the result.
 */
package app.pager.database

import com.jalderio.sports.vest.database.AppDatabase
import com.jalderio.sports.vest.model.Record
import com.jalderio.sports.vest.model.RecordSupport
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordRepository private constructor(private val recordDao: RecordDao) {

    suspend fun query(): List<Record> = withContext(IO) { recordDao.query() }

    //delete
    suspend fun delete(record: Record) {
        withContext(IO) {
            val r = recordDao.findById(record.id) ?: return@withContext
            // A collected row keeps existing with record set to false, so the favourite survives;
            // with collectMillis 0 the row is deleted.
            if (r.collectMillis > 0) {
                //有收藏的情况下只逻辑删除
                r.record = false
                recordDao.update(r)
            } else {
                recordDao.delete(record)
            }
        }
    }

    /**
     * The return type is Any because the two branches yield whatever the DAO's insert or update
     * returns.
     */
    suspend fun insert(record: Record): Any {
        return withContext(IO) {
            val r = recordDao.findById(record.id)
            if (r == null) {
                record.dynamicMillis = System.currentTimeMillis()
                recordDao.insert(record)
            } else {
                // An existing row is refreshed and marked as history again, keeping its
                // collectMillis.
                r.dynamicMillis = System.currentTimeMillis()
                r.record = true
                recordDao.update(r)
            }
        }
    }

    fun insert(record: RecordSupport): Job {
        return GlobalScope.launch { insert(Record.newInstance(record)) }
    }

    //del collect
    fun delCollect(id:String): Job {
        return GlobalScope.launch {
            withContext(IO) {
                val r = recordDao.findById(id) ?: return@withContext
                // Clearing the favourite keeps the row only while it is still history.
                r.collectMillis = 0
                if (r.record) {
                    //有历史记录的情况下只逻辑删除
                    recordDao.update(r)
                } else {
                    recordDao.delete(r)
                }
            }
        }
    }

    fun collect(id:String): Job {
        return GlobalScope.launch {
            withContext(IO) {
                // An id with no row is ignored; collect never creates a row.
                val r = recordDao.findById(id)?: return@withContext
                r.collectMillis = System.currentTimeMillis()
                recordDao.update(r)
            }
        }
    }

    suspend fun findCollect(id: String): Record? = withContext(IO){
        recordDao.finCollect(id)
    }

    /**
     * @return 所有收藏数据
     */
    suspend fun getCollectList(): MutableList<Record> = withContext(IO) {
        // A null list from the DAO becomes an empty list.
        recordDao.getCollectList() ?: ArrayList()
    }

    companion object {
        @JvmStatic
        fun create() = RecordRepository(AppDatabase.getInstance().recordDao())
    }
}
