/*
 * Holds an agenda response: a message, a code kept as a String, and a list of agenda entries. Each
 * entry has a title, content text and a time range, all stored as plain strings. Getters return
 * fields as stored, and setters assign without checks.
 */
package com.zo.partyschool.bean.module1;

import java.util.List;

public class PersonalAgendaBean {

    private String msg;
    private String code;
    /**
     * Null until set, so an empty response must be checked before iterating.
     */
    private List<AgendasBean> agendas;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<AgendasBean> getAgendas() {
        return agendas;
    }

    public void setAgendas(List<AgendasBean> agendas) {
        this.agendas = agendas;
    }

    public static class AgendasBean {

        private String agendatitle;
        private String agendaContent;
        /**
         * Kept as one text value; no start or end time is parsed out here.
         */
        private String timeRange;

        public String getAgendatitle() {
            return agendatitle;
        }

        public void setAgendatitle(String agendatitle) {
            this.agendatitle = agendatitle;
        }

        public String getAgendaContent() {
            return agendaContent;
        }

        public void setAgendaContent(String agendaContent) {
            this.agendaContent = agendaContent;
        }

        public String getTimeRange() {
            return timeRange;
        }

        public void setTimeRange(String timeRange) {
            this.timeRange = timeRange;
        }
    }
}
