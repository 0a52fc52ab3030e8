package com.renrorex.router.app.activity.Anew.Mesh.Bean;

import java.util.List;

/**
 * Gson form of the common-question document the personal centre caches: under "mesh", one list
 * of question and answer pairs per language code.
 */
public class CommonQuestionBean {

    private MeshBean mesh;

    public MeshBean getMesh() {
        return mesh;
    }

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

        public List<ChBeanX> getCh() { return ch; }
        public List<ChtBeanX> getCht() { return cht; }
        public List<EnBeanX> getEn() { return en; }
        public List<UkBeanX> getUk() { return uk; }
        public List<RuBeanX> getRu() { return ru; }
        public List<DeBeanX> getDe() { return de; }
        public List<EsBeanX> getEs() { return es; }
        public List<IdBeanX> getId() { return id; }
        public List<ItBeanX> getIt() { return it; }
        public List<KoBeanX> getKo() { return ko; }
        public List<PlBeanX> getPl() { return pl; }
        public List<BrBeanX> getBr() { return br; }
        public List<RoBeanX> getRo() { return ro; }
        public List<TrBeanX> getTr() { return tr; }

        /** One question with its answer; every language list holds these. */
        public static class QuestionBean {
            private String question;
            private String answer;

            public String getQuestion() { return question; }
            public String getAnswer() { return answer; }
        }

        public static class ChBeanX extends QuestionBean { }
        public static class ChtBeanX extends QuestionBean { }
        public static class EnBeanX extends QuestionBean { }
        public static class UkBeanX extends QuestionBean { }
        public static class RuBeanX extends QuestionBean { }
        public static class DeBeanX extends QuestionBean { }
        public static class EsBeanX extends QuestionBean { }
        public static class IdBeanX extends QuestionBean { }
        public static class ItBeanX extends QuestionBean { }
        public static class KoBeanX extends QuestionBean { }
        public static class PlBeanX extends QuestionBean { }
        public static class BrBeanX extends QuestionBean { }
        public static class RoBeanX extends QuestionBean { }
        public static class TrBeanX extends QuestionBean { }
    }
}
