/*
 * A download-center entry stored through xUtils' table annotations. Only annotated fields are
 * saved; cancelable lives only in memory.
 */
package com.zo.partyschool.bean;

import org.xutils.common.Callback;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A download-center row (xUtils DB). isFinish: 0 waiting, 1 downloading, 2 paused, 3 finished.
 * cancelable is no column: it only travels in MyApplication.dowmloadAppendixDBs.
 */
@Table(name = "DowmloadAppendixDB")
public class DowmloadAppendixDB {

    /**
     * The database assigns id. No constructor sets it and no getter exposes it, so it stays 0 on
     * objects built in code.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "AttachmentName")
    private String attachmentName;
    @Column(name = "AttachmentUrl")
    private String attachmentUrl;
    @Column(name = "isFinish")
    private int isFinish;
    @Column(name = "localPath")
    private String localPath;
    @Column(name = "total")
    private long total;
    @Column(name = "current")
    private long current;
    /**
     * A row read back from the table has this null, since it is not a column.
     */
    private Callback.Cancelable cancelable;

    /**
     * A no-argument constructor lets the database layer create objects for rows it reads.
     */
    public DowmloadAppendixDB() {
    }

    /**
     * The argument order puts cancelable between localPath and total, unlike the field order;
     * callers must follow this order.
     */
    public DowmloadAppendixDB(String attachmentName, String attachmentUrl, int isFinish, String localPath,
                              Callback.Cancelable cancelable, long total, long current) {
        this.attachmentName = attachmentName;
        this.attachmentUrl = attachmentUrl;
        this.isFinish = isFinish;
        this.localPath = localPath;
        this.cancelable = cancelable;
        this.total = total;
        this.current = current;
    }

    /**
     * Everything but the URL and handle keeps its default: name and path null, isFinish 0, total
     * and current 0.
     */
    public DowmloadAppendixDB(String attachmentUrl, Callback.Cancelable cancelable) {
        this.attachmentUrl = attachmentUrl;
        this.cancelable = cancelable;
    }

    public String getAttachmentName() { return attachmentName; }
    public String getAttachmentUrl() { return attachmentUrl; }
    public int getIsFinish() { return isFinish; }
    /**
     * isFinish is the only field with a setter, so a status change is the only update made outside
     * the constructors.
     */
    public void setIsFinish(int isFinish) { this.isFinish = isFinish; }
    public String getLocalPath() { return localPath; }
    public long getTotal() { return total; }
    public long getCurrent() { return current; }
    public Callback.Cancelable getCancelable() { return cancelable; }
}
