/*
 * Holds the parsed common-question document: one mesh object whose fields are per-language lists
 * of question and answer entries. There are no setters or constructors, so values arrive only from
 * a deserializer that writes the fields directly. The JSON keys must therefore match the field
 * names exactly. A language key missing from the document leaves its list null, not empty, so a
 * caller picking a list by locale must check for null. The fourteen entry classes share one shape
 * but are distinct types, so a list of one language cannot be passed where another language's list
 * is expected.
 */
package com.renrorex.router.app.activity.Anew.Mesh.Bean;

import java.util.List;

/**
 * The cloud's common-question document: per product ("mesh"), per language a list of
 * question/answer entries.
 * JSON: {"mesh": {"ch": [{"question": "...", "answer": "..."}], "cht": [...], "en": [...], ...}}
 */
public class CommonQuestionBean {
    /**
     * Null when the document has no mesh key; getMesh then returns null.
     */
    private MeshBean mesh;

    public MeshBean getMesh() {
        return mesh;
    }

    /**
     * One list per language. Each list keeps the entry order of its JSON array, which is the order
     * questions appear in.
     */
    public static class MeshBean {
        private List<ChBeanX> ch;
        private List<ChtBeanX> cht;
        private List<EnBeanX> en;
        private List<UkBeanX> uk;
        private List<RuBeanX> ru;
        private List<DeBeanX> de;
        private List<EsBeanX> es;
        private List<IdBeanX> id;
        private List<ItBeanX> it;
        private List<KoBeanX> ko;
        private List<PlBeanX> pl;
        private List<BrBeanX> br;
        private List<RoBeanX> ro;
        private List<TrBeanX> tr;

        /**
         * Each getter returns the stored list itself, not a copy of it, so a change a caller makes
         * is seen by every other reader of this bean.
         */
        public List<ChBeanX> getCh() {
            return ch;
        }

        public List<ChtBeanX> getCht() {
            return cht;
        }

        public List<EnBeanX> getEn() {
            return en;
        }

        public List<UkBeanX> getUk() {
            return uk;
        }

        public List<RuBeanX> getRu() {
            return ru;
        }

        public List<DeBeanX> getDe() {
            return de;
        }

        public List<EsBeanX> getEs() {
            return es;
        }

        public List<IdBeanX> getId() {
            return id;
        }

        public List<ItBeanX> getIt() {
            return it;
        }

        public List<KoBeanX> getKo() {
            return ko;
        }

        public List<PlBeanX> getPl() {
            return pl;
        }

        public List<BrBeanX> getBr() {
            return br;
        }

        public List<RoBeanX> getRo() {
            return ro;
        }

        public List<TrBeanX> getTr() {
            return tr;
        }

        /**
         * One entry of the ch list; question or answer is null when the entry lacks that key.
         */
        public static class ChBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the cht list.
         */
        public static class ChtBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the en list.
         */
        public static class EnBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the uk list.
         */
        public static class UkBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the ru list.
         */
        public static class RuBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the de list.
         */
        public static class DeBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the es list.
         */
        public static class EsBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the id list.
         */
        public static class IdBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the it list.
         */
        public static class ItBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the ko list.
         */
        public static class KoBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the pl list.
         */
        public static class PlBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the br list.
         */
        public static class BrBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the ro list.
         */
        public static class RoBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }

        /**
         * Same two fields as ChBeanX, for entries of the tr list.
         */
        public static class TrBeanX {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
