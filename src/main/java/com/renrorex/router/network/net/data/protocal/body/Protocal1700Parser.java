/*
 * Holds a mesh node list message and a comparator that orders MxpInfo entries by role first and
 * then by status.
 */
package com.renrorex.router.network.net.data.protocal.body;

import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.Comparator;

/**
 * @Description: Mesh组网信息
 */

public class Protocal1700Parser extends BaseProtoBufParser {
    public Node.MeshNodeList meshNodeList;

    public Node.MeshNodeList getMeshNodeList() {
        return meshNodeList;
    }

    public void setMeshNodeList(Node.MeshNodeList meshNodeList) {
        this.meshNodeList = meshNodeList;
    }


    /**
     * A node with role 1 goes first; when roles are equal, status 1 goes first. So (role 1, status
     * 0) comes before (role 2, status 1).
     */
    public Comparator comparator = new Comparator<Node.MxpInfo>() {
        @Override
        public int compare(Node.MxpInfo o1, Node.MxpInfo o2) {
            if (o1.getRole() == o2.getRole()){
                // Equal role and equal status return 0, so a stable sort keeps those entries in
                // their input order.
                if (o1.getStatus() == o2.getStatus()){
                    return 0;
                } else if (o1.getStatus() == 1){
                    return -1;
                } else {
                    return 1;
                }
            } else {
                if (o1.getRole() == 1){
                    return -1;
                } else {
                    return 1;
                }
            }
        }
    };
}
